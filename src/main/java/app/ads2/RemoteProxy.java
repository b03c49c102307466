package app.ads2;

import android.os.IBinder;

/** BinderProxy (the AIDL proxy base) under the name some proxies extend. */
public class RemoteProxy extends BinderProxy {
    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

package ipc;

import android.os.IBinder;

/** The proxy base (app.ads2.BinderProxy) under the name the gms base client's proxies use. */
public class ServiceProxy extends app.ads2.BinderProxy {
  public ServiceProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}

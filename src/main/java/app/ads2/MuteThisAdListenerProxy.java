package app.ads2;

import android.os.IBinder;

/** Binder proxy for IMuteThisAdListener; the interface declares no calls of its own. */
public final class MuteThisAdListenerProxy extends BinderProxy implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }
}

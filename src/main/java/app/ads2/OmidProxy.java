package app.ads2;

import android.os.IBinder;

/** Binder proxy for IOmid; the interface declares no calls of its own. */
public final class OmidProxy extends BinderProxy implements OmidInterface {
    public OmidProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.omid.IOmid");
    }
}

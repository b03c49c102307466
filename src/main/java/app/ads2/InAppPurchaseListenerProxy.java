package app.ads2;

import android.os.IBinder;

/** Binder proxy for IInAppPurchaseListener; the interface declares no calls of its own. */
public final class InAppPurchaseListenerProxy extends BinderProxy implements InAppPurchaseListener {
    public InAppPurchaseListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
    }
}

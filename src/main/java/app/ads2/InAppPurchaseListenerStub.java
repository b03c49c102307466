/*
 * Turns a binder into an InAppPurchaseListener: the same-process implementation if the binder has
 * one, otherwise a proxy, and null for a null binder.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseListenerStub extends ParcelStub implements InAppPurchaseListener {
    public static InAppPurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
        if (queryLocalInterface instanceof InAppPurchaseListener) {
            return (InAppPurchaseListener) queryLocalInterface;
        }
        return new InAppPurchaseListenerProxy(binder);
    }

    protected InAppPurchaseListenerStub() {
        // Passes null to the base stub where RewardItem passes a descriptor string.
        super(null);
    }
}

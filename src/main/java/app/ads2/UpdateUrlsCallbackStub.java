/*
 * Base for local implementations of the update-urls callback binder interface, registered under
 * that interface's descriptor. asInterface turns a binder into this interface. A null binder gives
 * null. A binder whose local interface matches is returned directly. Any other binder is wrapped
 * in a proxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends Binder2 implements UpdateUrlsCallback {

    protected UpdateUrlsCallbackStub() {
        super("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    public static UpdateUrlsCallback asInterface(IBinder iBinder) {
        IInterface iInterface;
        if (iBinder == null) {
            iInterface = null;
        } else {
            iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
            if (iInterface instanceof UpdateUrlsCallback) {
                iInterface = (UpdateUrlsCallback) iInterface;
            } else {
                iInterface = new UpdateUrlsCallbackProxy(iBinder);
            }
        }
        return (UpdateUrlsCallback) iInterface;
    }
}

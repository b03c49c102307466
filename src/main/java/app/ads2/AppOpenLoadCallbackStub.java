/*
 * Base for binder-side AppOpenAdLoadCallback implementations registered under one interface
 * descriptor.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppOpenLoadCallbackStub extends Binder2 implements AppOpenAdLoadCallback {

    public static AppOpenAdLoadCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process hands back its local object directly. Any other binder is
        // wrapped in AppOpenAdLoadCallbackProxy so calls become transactions, and a null binder
        // gives null.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        if (local instanceof AppOpenAdLoadCallback) {
            return (AppOpenAdLoadCallback) local;
        }
        return new AppOpenAdLoadCallbackProxy(binder);
    }

    protected AppOpenLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }
}

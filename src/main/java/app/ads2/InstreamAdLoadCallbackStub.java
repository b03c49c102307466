/*
 * Base for Binder stubs of an in-stream ad load callback, using the same descriptor string in its
 * constructor and in asInterface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends ParcelStub implements AdInterface {
    public static AdInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process object registered under the descriptor is returned directly; otherwise
        // calls go through a new proxy, and a null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof AdInterface) {
            return (AdInterface) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(iBinder);
    }

    protected InstreamAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }
}

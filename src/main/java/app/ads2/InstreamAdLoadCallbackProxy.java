/*
 * Wraps a remote IBinder as an instream ad load callback, identified by its interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class InstreamAdLoadCallbackProxy extends BinderProxy implements AdInterface {
    public InstreamAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }
}

/*
 * Runnable that, when run, reports a load failure with code 1 to the listener reached through the
 * AdLoadListener's adapter, if one is set, and logs any RemoteException instead of throwing it.
 */
package app.ads2;

import android.os.RemoteException;

public final class AdFailureNotifier implements Runnable {
    public final AdLoadListener listener;

    public AdFailureNotifier(AdLoadListener adLoadListener) {
        listener = adLoadListener;
    }

    public final void run() {
        if (AdListenerAdapter.adListenerOf(listener.adListenerAdapter) != null) {
            try {
                AdListenerAdapter.adListenerOf(listener.adListenerAdapter).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AppServices.Logger.error("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}

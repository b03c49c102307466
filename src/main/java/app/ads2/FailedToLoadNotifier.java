/*
 * Runnable that reports a load failure with code 1 to the listener held by an AdLoadHolder,
 * logging a RemoteException instead of propagating it.
 */
package app.ads2;

import android.os.RemoteException;

public final class FailedToLoadNotifier implements Runnable {
    public final AdLoadHolder listener;

    public FailedToLoadNotifier(AdLoadHolder listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // When getListener returns null the report is skipped entirely.
        if (AdLoadHolder.getListener(this.listener) != null) {
            try {
                AdLoadHolder.getListener(this.listener).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AppServices.Logger2.logError("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}

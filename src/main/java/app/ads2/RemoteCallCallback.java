/*
 * Sends a key-value signal to an interstitial listener reached through a callback proxy.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteCallCallback implements Callback4 {
	public final String key;
	public final String value;

	public RemoteCallCallback(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public void accept(Object element) {
		String key = this.key;
		String value = this.value;
		// The listener is read through the proxy's reference, which may give null.
		Object interstitialService = ((RemoteCallbackProxy) element).interstitialListener
				.get();
		// With no listener present the signal is dropped without notice.
		if (interstitialService != null) {
			try {
				((InterstitialListener) interstitialService).onSignal(key, value);
			} catch (RemoteException e) {
				// A remote call that fails is logged and not rethrown, so the caller goes on.
				Services.Logger2.error("#007 Could not call remote method.", e);
			}
		}
	}
}

/*
 * Holds one click listener that can be swapped at any time. reset and setListener share this
 * object's monitor, so a swap never interleaves with a call.
 */
package app.ads2;

import android.os.RemoteException;

/**
 * Forwards ad clicks to the {@code AdClickListener}.
 */
public final class ForwardingAdListener2 implements Resettable {

  public AdClickListener listener;

  @Override
  public final synchronized void reset() {
    if (listener != null) {
      try {
        listener.onAdClicked();
      } catch (RemoteException e) {
        // The RemoteException is logged and dropped, so it never reaches the caller of reset.
        AppServices.logger.logWarningException("Remote Exception at onAdClicked.", e);
      }
    }
  }

  public final synchronized void setListener(AdClickListener listener) {
    this.listener = listener;
  }

}

package app.ads2;

import android.os.RemoteException;

/**
 * Forwards ad clicks to the {@code IResultListener}.
 */
public final class ForwardingAdListener2 implements Resettable {

  public IResultListener listener;

  @Override
  public final synchronized void reset() {
    if (listener != null) {
      try {
        listener.onAdClicked();
      } catch (RemoteException e) {
        AppServices.logger.logWarningException("Remote Exception at onAdClicked.", e);
      }
    }
  }

  public final synchronized void setListener(IResultListener listener) {
    this.listener = listener;
  }

}

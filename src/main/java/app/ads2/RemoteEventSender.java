package app.ads2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/** Forwards events to the remote receiver, if one is set. */
public final class RemoteEventSender implements TimerEvent {

  /**
   * Stays null until a receiver is set; events sent before then are dropped.
   */
  public final AtomicReference<OnPaidEventListener> remoteRef = new AtomicReference<>();

  @Override
  public final void sendEvent(PaidEventParcel event) {
    final OnPaidEventListener remote = remoteRef.get();
    if (remote != null) {
      try {
        // Declares the RemoteException the remote call can raise.
        if (false) {
          throw (RemoteException) null;
        }
        // A RemoteException is logged and swallowed, so callers never see it.
        remote.onPaidEvent(event);
      } catch (RemoteException exception) {
        AppServices.Utils.logError("#007 Could not call remote method.", exception);
      }
    }
  }
}

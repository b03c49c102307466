/*
 * Forwards delivered messages to a rewarded callback and logs a RemoteException from it instead of
 * throwing.
 */
package app.ads2;

import android.os.RemoteException;

public final class ErrorLoggingCallback implements AdWrapperOwner.Callback<Object, Object> {
  public final RewardedCallback delegate;

  public ErrorLoggingCallback(Tracker unused, RewardedCallback delegate, ListenerInterface method) {
    this.delegate = delegate;
  }

  @Override
  public final void deliver(String message) {
    try {
      // A failing remote call ends here; the caller of deliver never sees it.
      this.delegate.onEvent(message);
    } catch (RemoteException err) {
      AppServices.Logger2.error("", err);
    }
  }
}

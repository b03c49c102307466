/*
 * Runnable that, when run, reports an update with an empty list to the owner's current list
 * listener.
 */
package app.ads2;

import android.os.RemoteException;

import java.util.Collections;

public final class CompleteNotifier implements Runnable {
  public final NoOpSettingsManager owner;

  public CompleteNotifier(NoOpSettingsManager scionFrontendApiImpl) {
    owner = scionFrontendApiImpl;
  }

  @Override
  public final void run() {
      NoOpSettingsManager scionFrontendApiImpl = owner;
      // The listener is read when the task runs, not when it is built. If it is null at that
      // moment, the run does nothing.
      ListCallback listener = scionFrontendApiImpl.listener;
    if (listener != null) {
      try {
        listener.onUpdate(Collections.emptyList());
      } catch (RemoteException ex) {
        // A RemoteException is logged and swallowed, so run returns normally.
        AppServices.Logger2.warn("Could not notify onComplete event.", ex);
      }
    }
  }
}

/*
 * Calls the ready callback only while the owner still has a callback set. A RemoteException from
 * that call is logged with the #007 message and not rethrown.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteCallbackRunner extends RemoteCallbackBase.Stub {
  public final CallbackOwner owner;
  public final ReadyCallback callback;

  public RemoteCallbackRunner(CallbackOwner owner, ReadyCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    if (CallbackOwner.getCallback(owner) != null) {
      try {
        callback.onReady();
      } catch (RemoteException e) {
        AppServices.Logger2.logError("#007 Could not call remote method.", e);
      }
    }
  }
}

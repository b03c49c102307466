/*
 * Remote callback that sends transaction 1 through the callback proxy, only while the service
 * holder unwraps to a non-null value.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteNotifier
   extends RemoteCallbacks.Stub {
  public final ServiceHolder service;

  public final CallbackHolder callback;

  public RemoteNotifier(final ServiceHolder service, final CallbackHolder callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public void notifyRemote() {
    if (ServiceHolder.unwrap(service) != null) {
      try {
        BinderProxy proxy = (CallbackProxy) this.callback;
        proxy.transact(1, proxy.obtainData());
      } catch (final RemoteException ex) {
        // A RemoteException is logged and dropped, so a failed notification does not reach the
        // caller.
        AppServices.logger.error("#007 Could not call remote method.", ex);
      }
    }
  }
}

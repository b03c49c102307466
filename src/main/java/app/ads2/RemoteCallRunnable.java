/*
 * Runnable that sends a request built from the stored callback through the service's binder,
 * logging any RemoteException instead of rethrowing it.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteCallRunnable
    implements Runnable {
  public final RemoteService service;

  public final RemoteProtocol.RemoteRequest callback;

  public RemoteCallRunnable(final RemoteService service, final RemoteProtocol.RemoteRequest callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      service.binder.invoke(AppServices.logger.buildRequest(callback));
    } catch (final RemoteException ex) {
      // The failure is only logged, so callers get no signal that the call failed.
      AppServices.logger.error("#007 Could not call remote method.", ex);
    }
  }
}

/*
 * Fails the loader's pending Completer with a RuntimeException when the connection fails, holding
 * the loader's lock while it does so.
 */
package app.ads2;

import app.core2.ApiMessage;
import gms.auth.Api;

public final class ConnectFailureListener implements Api.Connection.FailureListener {
  public final CacheLoader loader;
  public final Completer completer;

  public ConnectFailureListener(CacheLoader loader, Completer completer) {
    this.loader = loader;
    this.completer = completer;
  }

  @Override
  public void onConnectionFailed(ApiMessage error) {
    synchronized (loader.lock) {
      Completer.checkSet(completer.future.setException(new RuntimeException("Connection failed.")));
    }
  }
}

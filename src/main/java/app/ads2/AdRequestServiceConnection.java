/*
 * Base for a client of a remote ad request service: it owns a future for the response stream and
 * fails that future with an internal error when the connection fails. It also tears the connection
 * down under a shared lock. Subclasses supply the remaining connection callback, and loader must
 * be set before finishRequest is called.
 */
package app.ads2;

import android.os.Binder;

import java.io.InputStream;

import app.core2.ApiMessage;
import gms.auth.Api;

public abstract class AdRequestServiceConnection implements
    Api.Connection.ConnectionCallbacks,
    Api.Connection.OnConnectionFailedListener {

  public final Adapter<InputStream> responseFuture;
  public AdRequestServiceClient loader;
  public final Object lock;
  public AdRequestInfoParcel connection;
  public boolean connected;
  public boolean flushed;

  public AdRequestServiceConnection() {
    responseFuture = new Adapter<>();
    lock = new Object();
    connected = false;
    flushed = false;
  }

  @Override
  public void onConnectionFailed(ApiMessage result) {
    AppServices.logger.logInfo("Disconnected from remote ad request service."); Adapter<InputStream> adapter = responseFuture;
    ExceptionWrapper error = new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR);
    // Fails the delegate of responseFuture with INTERNAL_ERROR, so anything reading responseFuture
    // receives the error.
    Adapter.consumeResult(adapter.delegate.failWith(error));
  }

  public final void finishRequest() {
    // Holding lock makes setting flushed and disconnecting one step for any code that locks the
    // same object.
    synchronized(this.lock) {
      this.flushed = true;
      if (this.loader.isConnected() || this.loader.isConnecting()) {
        this.loader.disconnect();
      }

      // Pushes any Binder commands queued on this thread to the driver right after the disconnect.
      Binder.flushPendingCommands();
    }
  }

  @Override
  public void onConnectionSuspended(int cause) {
    AppServices.logger.logInfo("Cannot connect to remote service, fallback to local instance.");
  }
}

/*
 * Sends one ad request to a remote service and exposes the response stream as a future. The first
 * fetchStream call stores the request, starts the connection and attaches finishRequest to run
 * once the future completes; later calls return that same future. onConnected then sends the
 * request at most once, guarded by the flushed flag under the lock, passing a
 * ParcelFileStreamCallback. Any failure, like onConnectionFailed, fails the future with
 * INTERNAL_ERROR. The lock, flags, connection, loader and future are state shared with
 * AdRequestServiceConnection.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

/**
 * Sends ad requests to the remote service and fails the response future with an internal error
 * when the service can't be used.
 */
public final class RemoteAdRequestClient extends AdRequestServiceConnection {

  public RemoteAdRequestClient(Context appContext) {
    // The service client is built on the looper of the shared session.
    Looper looper = Executors2.ServiceLocator.instance.session.getLooper();
    this.loader = new AdRequestServiceClient(appContext, looper, this, this);
  }

  @Override
  public final void onConnected(Bundle bundle) {
    synchronized (lock) {
      // The flushed flag makes a repeated onConnected call a no-op, so the request is sent only
      // once.
      if (flushed) {
        return;
      }
      flushed = true;
      boolean flushSuccessful = true;
      try {
        // On success this returns right away, leaving the future to be completed through the
        // stream callback rather than here.
        loader.getService().request(connection, new ParcelFileStreamCallback(this));
        return;
      } catch (RemoteException | IllegalArgumentException userInputException) {
        Completer responseFuture = this.responseFuture;
        ExceptionWrapper exception = new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR);
        flushSuccessful = responseFuture.future.setException(exception);
      } catch (Throwable throwable) {
        // Unexpected throwables are reported under the configured tag and name before the future
        // is failed, unlike remote or argument errors, which only fail it.
        AdsConfig preferences = Executors2.ServiceLocator.instance.preferences;

        ErrorReporter reporter =
            ErrorReporter.getReporter(
                preferences.tag,
                preferences.name);

        reporter.report(
            throwable, "RemoteAdRequestClientTask.onConnected");
        Completer responseFuture = this.responseFuture;
        ExceptionWrapper exception = new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR);
        flushSuccessful = responseFuture.future.setException(exception);
      }
      // Receives setException's result from whichever catch branch ran.
      Completer.complete(flushSuccessful);
    }
  }

  @Override
  public final void onConnectionFailed(app.core2.ApiMessage connectionResult) {
    AppServices.Utils.info(
            "Cannot connect to remote service, fallback to local instance.");
    Completer responseFuture = this.responseFuture;
    ExceptionWrapper exception = new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR);
    Completer.complete(responseFuture.future.setException(exception));
  }

  /**
   * Connects to the remote service on the first call and returns the future for the response
   * stream.
   *
   * @param connectionInfo The request to be sent to the remote service.
   */
  public final ResultFuture<InputStream> fetchStream(AdRequestInfoParcel connectionInfo) {
    synchronized (lock) {
      // Later calls ignore their connectionInfo and neither reconnect nor add another listener.
      if (connected) {
        return responseFuture;
      }
      connected = true;
      // The request is stored before connect so that onConnected finds it when the service is
      // ready.
      this.connection = connectionInfo;
      loader.connect();
      Runnable runnable = this::finishRequest;
      Scheduler scheduler = ThreadPools.immediatePool;
      // finishRequest runs on the immediate pool once the future completes, whether it succeeded
      // or failed.
      responseFuture.future.addListener(runnable, scheduler);
      return responseFuture;
    }
  }
}

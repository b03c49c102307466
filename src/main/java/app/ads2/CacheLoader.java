/*
 * Opens a new CacheServiceClient for each request and returns a future that is shared with the
 * connect callback and the connect-failure listener. Shutdown disconnects the current client under
 * the same lock.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.Future;

public final class CacheLoader {
  public final Context appContext;
  public final Object lock;
  public CacheServiceClient loader;
  public boolean destroyed;

  public CacheLoader(Context context) {
    this.lock = new Object();
    this.appContext = context;
  }

  public final Future<ResponseBody> submitRequest(ParcelPayload payload) {
    ResponseFuture future = new ResponseFuture(this);
    DeferredLoadCallback callback = new DeferredLoadCallback(this, payload, future);
    ConnectFailureListener listener = new ConnectFailureListener(this, future);
    // Each call replaces the loader reference, so a later shutdown disconnects only the most
    // recent client.
    synchronized (this.lock) {
      this.loader = new CacheServiceClient(this.appContext, AdsRegistry.Settings2.instance.session.getSessionId(), callback, listener);
      this.loader.connect();
      return future;
    }
  }

  public final void shutdown() {
    synchronized (this.lock) {
      if (this.loader != null) {
        this.loader.disconnect();
        // Clearing the field turns a repeated shutdown into a no-op.
        this.loader = null;
        // Flushes pending Binder commands so that references held for the disconnected client are
        // released.
        Binder.flushPendingCommands();
      }
    }
  }
}

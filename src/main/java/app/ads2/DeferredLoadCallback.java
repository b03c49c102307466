/*
 * Starts a cache load once a connection comes up. On the first onConnected it submits a
 * LoadOperation to the default pool, then registers a CancelFutureRunnable for the pending future
 * on the scheduler's listeners.
 */
package app.ads2;

import android.os.Bundle;

public final class DeferredLoadCallback implements gms.auth.Connection.ConnectionCallbacks
{
    public final CacheLoader host;
    public final ParcelPayload request;
    public final Adapter scheduler;

@Override
public void onConnectionSuspended(int code) {
}

public DeferredLoadCallback(CacheLoader connection, ParcelPayload request, Adapter lock) {
    super();
    this.host = connection;
    this.request = request;
    this.scheduler = lock;
}


@Override
public void onConnected(Bundle seedData) {
    // Holding the host lock makes the test and the set of destroyed atomic across concurrent
    // callbacks.
    synchronized (this.host.lock) {
         // Only the first connection starts the load.
         if (!this.host.destroyed) {
              // The flag is set before the null check, so a missing loader still uses up the
              // single start.
              this.host.destroyed = true;
              final CacheServiceClient proxy = this.host.loader;
              if (proxy == null) {
                   return;
              }
              final Scheduler scheduler = ThreadPools.defaultPool;
              final LoadOperation op = new LoadOperation(this, proxy, this.request, this.scheduler);
              final ListenableFuture<?> pendingOp = scheduler.submitRunnable(op);
              final CancelFutureRunnable task = new CancelFutureRunnable(this.scheduler, pendingOp);
              this.scheduler.listeners.addListener(task, ThreadPools.immediatePool);
              return;
         }
    }
}

}

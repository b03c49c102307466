/*
 * Keeps a CacheServiceConnector's remote service in step with its connection: a suspension clears
 * the service, and a connection fetches it from the session. Both paths change it under the
 * connector's lock and end with notifyAll, so threads waiting on that lock wake and read the new
 * value.
 */
package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

import Services.Logger2;

public final class ServiceCallback implements gms.auth.Connection.ConnectionCallbacks {

    /**
     * The CacheServiceConnector whose state this listener updates.
     */
    public final CacheServiceConnector owner;

    /**
     * Constructs a new ServiceCallback instance.
     *
     * @param connector     the CacheServiceConnector whose state this listener
     *                      updates
     */
    public ServiceCallback(CacheServiceConnector connector) {
        owner = connector;
    }

    @Override
    public final void onConnectionSuspended(int statusCode) {
        synchronized (owner.lock) {
            owner.remoteService = null;
            owner.lock.notifyAll();
        }
    }

    @Override
    public final void onConnected(Bundle result) {
        synchronized (owner.lock) {
            try {
                // With no cache session, remoteService stays as it was, but waiters are still
                // woken.
                if (owner.cacheSession != null) {
                    owner.remoteService = owner.cacheSession.getService();
                }
            } catch (DeadObjectException e) {
                Logger2
                        .error("Unable to obtain a cache service instance.", e);
                // A dead service disconnects the connector; notifyAll still runs after the catch.
                owner.disconnect();
            }
            owner.lock.notifyAll();
        }
    }
}

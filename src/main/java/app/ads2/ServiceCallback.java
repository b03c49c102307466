package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

/** The cache service connection's callbacks: a connected service becomes the connector's, a lost one is dropped. */
public final class ServiceCallback implements gms.auth.Connection.ConnectionCallbacks {
    public final CacheServiceConnector connector;

    public ServiceCallback(CacheServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        synchronized (connector.lock) {
            try {
                if (connector.cacheSession != null) {
                    connector.remoteService = connector.cacheSession.getService();
                }
            } catch (DeadObjectException e) {
                AppServices.Logger2.logError("Unable to obtain a cache service instance.", e);
                connector.disconnect();
            }
            connector.lock.notifyAll();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        synchronized (connector.lock) {
            connector.remoteService = null;
            connector.lock.notifyAll();
        }
    }
}

package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

import client.ServiceClient.ConnectionCallbacks;
import Services.Logger2;

public final class CacheConnectionCallbacks implements ConnectionCallbacks {

    /**
     * The CacheServiceConnector whose state this listener updates.
     */
    public final CacheServiceConnector owner;

    /**
     * Constructs a new CacheConnectionCallbacks instance.
     *
     * @param connector     the CacheServiceConnector whose state this listener
     *                      updates
     */
    public CacheConnectionCallbacks(CacheServiceConnector connector) {
        owner = connector;
    }

    @Override
    public final void onFailure(int statusCode) {
        synchronized (owner.lock) {
            owner.remoteService = null;
            owner.lock.notifyAll();
        }
    }

    @Override
    public final void onSuccess(Bundle result) {
        synchronized (owner.lock) {
            try {
                if (owner.cacheSession != null) {
                    owner.remoteService = owner.cacheSession.getService();
                }
            } catch (DeadObjectException e) {
                Logger2
                        .error("Unable to obtain a cache service instance.", e);
                owner.disconnect();
            }
            owner.lock.notifyAll();
        }
    }
}

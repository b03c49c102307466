/*
 * Loads an ad through a connector under a fixed name and exposes text from the remote interface
 * that comes back. Every method is synchronized on this object, so a connect call and a read never
 * interleave.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteCaller {
    public final AdLoader6<AdStateHolder> connector;
    public final String name;
    public NativeAdListener remoteInterface;

    public RemoteCaller(AdLoader6<AdStateHolder> concreteClassFactory, String name) {
        this.connector = concreteClassFactory;
        this.name = name;
    }

    public synchronized void connect(AdRequestParcel adRequestParcel, int i) {
        // Clears any interface from an earlier load, so both getters return null until something
        // assigns it again.
        this.remoteInterface = null;
        this.connector.loadAd(adRequestParcel, this.name, new StatusResult(i), new ConnectCallback(this));
    }

    public synchronized String getRemoteId() {
        try {
            // Keeps the RemoteException handler valid whatever the remote call declares.
            if (false) {
                throw (RemoteException) null;
            }
            return this.remoteInterface != null ? this.remoteInterface.getBody() : null;
        } catch (RemoteException e) {
            Services.Logger2.error("#007 Could not call remote method.", e);
            return null;
        }
    }

    /**
     * Like getRemoteId, this returns null when no interface is set or when the remote call throws.
     */
    public synchronized String getRemoteToken() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return this.remoteInterface != null ? this.remoteInterface.getBody() : null;
        } catch (RemoteException e) {
            Services.Logger2.error("#007 Could not call remote method.", e);
            return null;
        }
    }

    public synchronized boolean isReady() {
        return this.connector.isLoaded();
    }
}

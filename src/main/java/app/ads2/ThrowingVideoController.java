/*
 * Video controller source that gets the controller from the holder's adapter and wraps any
 * RemoteException in an AdException.
 */
package app.ads2;

import android.os.RemoteException;

public final class ThrowingVideoController implements VideoControllerSource {
    public final InterstitialHolder remote;

    public ThrowingVideoController(InterstitialHolder remote) {
        super();
        this.remote = remote;
    }

    @Override
    public final VideoController getVideoController() throws AdException {
        InterstitialHolder holder = this.remote;
        try {
            // keeps the RemoteException handler valid even if the call does not declare it
            if (false) {
                throw (RemoteException) null;
            }
            // The adapter is cast to AdapterInfo, so an adapter of another type throws
            // ClassCastException, which is not wrapped.
            return ((AdapterInfo) holder.adapter).getVideoController();
        }
        catch(RemoteException error) {
            throw new AdException(error);
        }
    }
}

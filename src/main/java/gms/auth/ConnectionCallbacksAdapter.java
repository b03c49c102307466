/*
 * Forwards a client's connected and suspended events unchanged to the wrapped api callbacks, which
 * must not be null when an event arrives.
 */
package gms.auth;

import android.os.Bundle;

import api.ConnectionCallbacks;

/** Hands a client's connection events on to an API client's callbacks. */
public final class ConnectionCallbacksAdapter implements Connection.ConnectionCallbacks {
    public final ConnectionCallbacks callbacks;

    public ConnectionCallbacksAdapter(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        callbacks.onConnected(connectionHint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Connection passes cause 1 when the service disconnects.
        callbacks.onConnectionSuspended(cause);
    }
}

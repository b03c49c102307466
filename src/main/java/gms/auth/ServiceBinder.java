package gms.auth;

import api.ConnectionFailedListener;
import app.core2.ApiMessage;

/** Hands a client's connection failure on to an API client's listener. */
public final class ServiceBinder implements Connection.ConnectionFailedListener {
    public final ConnectionFailedListener listener;

    public ServiceBinder(ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(ApiMessage result) {
        listener.onConnectionFailed(result);
    }
}

package api;

import app.core2.ApiMessage;

/** Told when an API client can't connect, with why. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ApiMessage result);
}

package api.core;

import java.util.Collections;

import app.core2.ApiMessage;
import gms.auth.Connection;

/**
 * How binding a client's service went, on the manager's thread: a failure fails the connection;
 * a success lets the client go on, with the signed-in account where it needs one.
 */
public final class Filter implements Runnable {
    public final GoogleApiManager.SignInCallbacks callbacks;
    public final ApiMessage result;

    public Filter(GoogleApiManager.SignInCallbacks callbacks, ApiMessage result) {
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public void run() {
        if (!result.isSuccess()) {
            callbacks.onSignInFailed(result);
            return;
        }
        callbacks.ready = true;
        Connection<?> client = (Connection<?>) callbacks.client;
        if (!callbacks.client.requiresSignIn()) {
            client.onSignInSuccess(null, Collections.emptySet());
        } else if (callbacks.signInResult != null) {
            client.onSignInSuccess(callbacks.signInResult, callbacks.signInScopes);
        }
    }
}

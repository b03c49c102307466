package api.core;

import app.core2.ApiMessage;

public final class CallbackRunnable implements Runnable {
    public final ClientHost owner;

    public CallbackRunnable(ClientHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ClientCallback callback = ClientHost.getCallback(owner);
        // Code 4 is sent with both payloads null. The cast throws ClassCastException unless the
        // callback is an GoogleApiManager.SignInCallbacks.
        ApiMessage message = new ApiMessage(4, null, null);
        ((GoogleApiManager.SignInCallbacks) callback).onSignInFailed(message);
    }
}

/*
 * Callback that passes each event string to a string-callback delegate. If the delegate throws
 * RemoteException, it is logged with an empty message and not rethrown.
 */
package app.ads2;

import Services.Logger2;

import android.os.RemoteException;

/**
 * Forwards messages to the delegate and logs remote failures.
 */
public final class ExceptionLogCallback implements AdWrapperOwner.Callback<Object, Object> {

    public final StringCallbackInterface delegate;

    public ExceptionLogCallback(Tracker sink,
            StringCallbackInterface delegate, ListenerInterface reloads) {
        this.delegate = delegate;
    }

    @Override
    public final void deliver(String event) {
        try {
            this.delegate.onMessage(event);
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
    }
}

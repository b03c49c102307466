package api.core;

import gms.auth.Connection;

/**
 * Forward to {@link Connection} to perform a disconnect.
 */
public final class ConnectedRunnable implements Runnable {
    public final CallbackHolder holder;

    public ConnectedRunnable(CallbackHolder callbackHolder) {
        this.holder = callbackHolder;
    }

    /**
     * The connection's client must be a Connection, or the cast throws ClassCastException.
     */
    @Override
    public final void run() {
        ((Connection) holder.task.client).disconnect();
    }
}

package api.core;

import callbacks.Callback;

/**
 * Runnable Class which calls "dispatch" to run the callback.
 */
public final class DispatchRunnable implements Runnable {
    public final ClientHost owner;
    public final Callback callback;

    public DispatchRunnable(ClientHost host, Callback taskCallback) {
        this.owner = host;
        this.callback = taskCallback;
    }

    /**
     * Dispatch happens on whichever thread runs this, not where it was built.
     */
    @Override
    public final void run() {
        ClientHost.dispatch(this.owner, callback);
    }
}

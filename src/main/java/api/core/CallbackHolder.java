package api.core;

import gms.auth.Connection;

/**
 * Connection callbacks bound to an ApiConnection.
 */
public final class CallbackHolder implements Connection.Callbacks {
    /**
     * Connection whose client the disconnect runnable acts on.
     */
    public final GoogleApiManager.ApiConnection task;

    public CallbackHolder(GoogleApiManager.ApiConnection task) {
        this.task = task;
    }

}

/*
 * Stand-in for play-services-base's BasePendingResult (the served class keeps its failing method
 * only under a shrunk name): a result that comes later, set once; forceFailureUnlessReady sets
 * the failed result that the subclass makes from a status, unless a result is there already.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R> {
    private R result;
    private boolean ready;

    protected abstract R createFailedResult(Status status);

    public final synchronized boolean isReady() {
        return ready;
    }

    public final synchronized R getResult() {
        return result;
    }

    public final synchronized void setResult(R value) {
        if (ready) {
            throw new IllegalStateException("Result has already been set");
        }
        result = value;
        ready = true;
    }

    public final synchronized void forceFailureUnlessReady(Status status) {
        if (!ready) {
            setResult(createFailedResult(status));
        }
    }
}

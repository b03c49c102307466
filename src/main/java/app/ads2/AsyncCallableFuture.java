/*
 * Bridges an async callable into a ListenableFutureTask. compute asks the callable for a future,
 * and complete hands that future or the thrown exception to the owning task. The done state is
 * read from that task rather than kept here.
 */
package app.ads2;

/**
 * Task that obtains a future from an async callable and sets it as the result of the owning future.
 */
public final class AsyncCallableFuture extends AbstractFutureTask {
    public final ListenableFutureTask future;
    public final AsyncSignal callable;

    /**
     * Only the callable is checked for null; the task is stored as given.
     */
    public AsyncCallableFuture(ListenableFutureTask task, AsyncSignal callable) {
        this.future = task;
        if (callable == null) {
            throw new NullPointerException();
        }
        this.callable = callable;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final void complete(Object value, Throwable exception) {
        if (exception == null) {
            // On success the value is cast to ListenableFuture, so any other type fails with
            // ClassCastException.
            this.future.set((ListenableFuture) value);
        } else {
            this.future.setException(exception);
        }
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }

    @Override
    public final Object compute() {
        ListenableFuture future = this.callable.getSignal();
        AppServices.Logger2.checkNotNullWithArg(future, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
        return future;
    }
}

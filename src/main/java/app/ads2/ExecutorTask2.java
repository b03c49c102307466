/*
 * Runs a Callable as a cancellable task on an executor and settles a TaskFuture with the outcome.
 * compute calls the callable. complete first clears the future's task reference, then maps the
 * outcome. An ExecutionException is unwrapped to its cause, a CancellationException becomes
 * cancel(false) and any other failure is passed through. A success goes to owner, which the
 * constructor sets to the same future, and isDone mirrors that future.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ExecutorTask2 extends CancellableTask {
    public final Callable callable;
    public final Executor executor;
    public final TaskFuture future;
    public final TaskFuture owner;

    @Override
    public final void complete(Object result, Throwable exception) {
        TaskFuture.clearTask(this.future);
        if (exception != null) {
            if (exception instanceof ExecutionException) {
                // Unwraps the exception so the future carries the callable's own failure.
                this.future.setException(exception.getCause());
            } else if (exception instanceof CancellationException) {
                // Passing false cancels without interrupting a running thread.
                this.future.cancel(false);
            } else {
                this.future.setException(exception);
            }
        } else {
            this.owner.setResult(result);
        }
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    /**
     * Throws NullPointerException when the executor or the callable is null, checking the executor
     * first.
     */
    public ExecutorTask2(TaskFuture listenableSettableFuture, Callable callable2, Executor executor2) {
        super();
        this.owner = listenableSettableFuture;
        this.future = listenableSettableFuture;
        if (executor2 != null) {
            this.executor = executor2;
            if (callable2 != null) {
                this.callable = callable2;
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}

/*
 * A single-assignment future that ends once, with a result, an error or a cancellation, and passes
 * that outcome to listeners and derived tasks. Each add or continue method wraps its callback in a
 * CompletionListener, enqueues it on completionQueue and calls notifyCompletion. If the task has
 * already finished, that drains the queue at once; otherwise the entry waits until a set or trySet
 * method completes the task and drains it. State changes under lock, but draining happens after
 * the lock is released, so inline callbacks never run while this task's lock is held.
 */
package async.tasks;

import static Services.Logger2.checkNotNull;
import static Services.Logger2.checkState;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends ListenableFuture<TResult> {
    public final Object lock = new Object();
    /**
     * error, result and completed are guarded by lock; a completion assigns at most one of error
     * or result, and a cancellation assigns neither.
     */
    public Exception error;
    public TResult result;

    public boolean completed;
    /**
     * Volatile because CancellationCompletion and ValueContinuationRunnable read it without taking
     * lock.
     */
    public volatile boolean cancelled;
    public final CompletionQueue<TResult> completionQueue = new CompletionQueue<>();

    @Override
    public <TContinuationResult> ListenableFuture<TContinuationResult> continueWithTask(
            AsyncContinuation<TResult, TContinuationResult> continuation) {

        // Overloads without an executor deliver on the main thread through uiExecutor.
        return continueWithTask(TaskExecutors.uiExecutor, continuation);
    }

    @Override
    public <TContinuationResult> ListenableFuture<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation) {

        return continueWith(TaskExecutors.uiExecutor, continuation);
    }

    @Override
    public ListenableFuture<TResult> addOnFailureListener(ErrorListener listener) {
        return addOnFailureListener(TaskExecutors.uiExecutor, listener);
    }

    @Override
    public ListenableFuture<TResult> addOnSuccessListener(SuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.uiExecutor, listener);
    }

    @Override
    public <TContinuationResult> ListenableFuture<TContinuationResult> continueWithTask(
            Executor executor,
            AsyncContinuation<TResult, TContinuationResult> continuation) {

        TaskImpl<TContinuationResult> task = new TaskImpl<>();

        completionQueue.enqueue(new TaskContinuation<>(
                ExecutorUtils.validate(executor),
                continuation,
                task
        ));

        // If this task has already completed, the queue is drained now, so a continuation added
        // late still runs; otherwise the next completion drains it.
        notifyCompletion();

        return task;
    }

    @Override
    public <TContinuationResult> ListenableFuture<TContinuationResult> continueWith(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {

        TaskImpl<TContinuationResult> task = new TaskImpl<>();

        // Unlike continueWithTask, the continuation receives the task itself and also runs on
        // failure; only cancellation skips it.
        completionQueue.enqueue(new ValueContinuation<>(
                ExecutorUtils.validate(executor),
                continuation,
                task
        ));

        notifyCompletion();

        return task;
    }

    @Override
    public ListenableFuture<TResult> addOnCancelledListener(
            Executor executor,
            CancelListener listener) {

        // Registers for cancellation only; the listener is not called on success or failure.
        completionQueue.enqueue(new CancellationCompletion<TResult>(
                ExecutorUtils.validate(executor),
                listener
        ));

        notifyCompletion();

        return this;
    }

    @Override
    public ListenableFuture<TResult> addOnCompleteListener(
            Executor executor,
            CompletionHandler<TResult> handler) {

        completionQueue.enqueue(new CompletionHandlerExecutor<TResult>(
                ExecutorUtils.validate(executor),
                handler
        ));

        notifyCompletion();

        return this;
    }

    @Override
    public ListenableFuture<TResult> addOnFailureListener(
            Executor executor,
            ErrorListener listener) {

        completionQueue.enqueue(new ErrorCompletion<TResult>(
                ExecutorUtils.validate(executor),
                listener
        ));

        notifyCompletion();

        return this;
    }

    @Override
    public ListenableFuture<TResult> addOnSuccessListener(
            Executor executor,
            SuccessListener<? super TResult> listener) {

        completionQueue.enqueue(new SuccessCompletion<TResult>(
                ExecutorUtils.validate(executor),
                listener
        ));

        notifyCompletion();

        return this;
    }

    @Override
    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    @Override
    public boolean isCompleted() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public <TContinuationResult> ListenableFuture<TContinuationResult> unwrap(
            Executor executor,
            Continuation<TResult, ListenableFuture<TContinuationResult>> continuation) {

        TaskImpl<TContinuationResult> task = new TaskImpl<>();

        // The derived task mirrors the inner future the continuation returns, and the continuation
        // runs for every outcome of this task, cancellation included.
        completionQueue.enqueue(new TaskChainCompletion<>(
                ExecutorUtils.validate(executor),
                continuation,
                task
        ));

        notifyCompletion();

        return task;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Cancellation leaves error null, so it is checked separately; a null result still
            // counts as success.
            return completed && !cancelled && error == null;
        }
    }

    @Override
    public <X extends Throwable> TResult getResultOrThrow(Class<X> caughtException) throws X {
        synchronized (lock) {
            // Order matters: cancellation wins, then an error of the requested type is rethrown as
            // is, and any other error is wrapped. For example, with IOException.class an
            // IOException error is thrown directly, while an IllegalArgumentException error
            // becomes a WrappedException. Because isInstance(null) is false, a task with no error
            // falls through to its result.
            checkState(completed, "Task is not yet complete");

            if (cancelled) {
                throw new CancellationException("Task is already canceled.");
            }

            if (caughtException.isInstance(error)) {
                throw caughtException.cast(error);
            }

            if (error != null) {
                throw new WrappedException(error);
            }

            return result;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // Calling before completion fails the state check; a failed task throws
            // WrappedException with the error as its cause, which the continuation runnables
            // unwrap.
            checkState(completed, "Task is not yet complete");

            if (cancelled) {
                throw new CancellationException("Task is already canceled.");
            }

            if (error != null) {
                throw new WrappedException(error);
            }

            return result;
        }
    }

    public boolean trySetCancelled() {
        synchronized (lock) {
            // Returns false, with no effect, if any outcome is already recorded.
            if (completed) {
                return false;
            }

            completed = true;
            cancelled = true;
        }

        completionQueue.drain(this);

        return true;
    }

    public void setException(final Exception value) {
        checkNotNull(value, "Exception must not be null");

        // Unlike the try variants, setException and setResult expect an unfinished task, and a
        // second completion throws Request.of(this) instead of returning false.
        synchronized (lock) {
            if (!completed) {
                completed = true;
                error = value;

            } else {
                throw Request.of(this);
            }
        }

        completionQueue.drain(this);
    }

    public boolean trySetError(final Exception value) {
        checkNotNull(value, "Exception must not be null");

        synchronized (lock) {
            if (completed) {
                return false;
            }

            completed = true;
            error = value;
        }

        completionQueue.drain(this);

        return true;
    }

    public void setResult(final TResult value) {
        synchronized (lock) {
            if (!completed) {
                completed = true;
                result = value;
            } else {
                throw Request.of(this);
            }
        }

        completionQueue.drain(this);
    }

    public boolean trySetResult(final TResult value) {
        // Null is an accepted result; completion is decided by the completed flag, not by the
        // value.
        synchronized (lock) {
            if (completed) {
                return false;
            }

            completed = true;
            result = value;
        }

        completionQueue.drain(this);

        return true;
    }

    public void notifyCompletion() {
        // Drains only once the task has completed, so listeners added earlier stay queued until a
        // completing call drains them.
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }

        completionQueue.drain(this);
    }
}

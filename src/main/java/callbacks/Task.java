/*
 * Holds the outcome of one piece of work, either a result or an exception, which can be set only
 * once, and delivers it to listeners registered before or after that moment. Each set and trySet
 * call flips the complete flag under the task's lock and then drains the ListenerQueue outside
 * that lock. Each add method enqueues a wrapper that pairs a listener with an executor, then
 * drains at once if the task is already complete. Each wrapper decides from isSuccessful whether
 * its listener applies, and hands the call to its executor.
 */
package callbacks;

import java.util.concurrent.Executor;

public final class Task<ResultT> {
    /**
     * Once true, this flag is never set back to false in this class.
     */
    public boolean complete;
    public Exception exception;
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    /**
     * Holds the value from setResult or trySetResult; it stays null while the task is pending or
     * after it fails.
     */
    public Object result;

    /**
     * Called with the lock held by setException and setResult; throwing here keeps a second
     * completion from replacing the first outcome.
     */
    public final void checkNotComplete() {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Drains only after completion; while the task is pending, queued wrappers wait for the set
     * call, which drains the queue itself.
     */
    public final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.drain(this);
    }

    public final Object getResult() {
        Object value;
        synchronized (this.lock) {
            Services.Logger2.checkState(this.complete, "Task is not yet complete");
            // A failed task never returns a value: its exception is thrown again, wrapped, so a
            // stored IOException arrives as the cause of an ExecutionException2.
            if (this.exception != null) {
                throw new ExecutionException2(this.exception);
            }
            value = this.result;
        }
        return value;
    }

    /**
     * Returns null both while the task is pending and after success, so use isComplete or
     * isSuccessful to tell these cases apart.
     */
    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.exception;
        }
        return exc;
    }

    public final Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> onCompleteListener) {
        // This overload always delivers on the main thread.
        this.listeners.enqueue(new ExecutorCompletionListener(Executors2.MAIN_THREAD, onCompleteListener));
        // The wrapper is enqueued first and the check comes after: if completion happens between
        // the two, the completing call drains the new wrapper; if it happened earlier, this drain
        // delivers it, so the listener is never missed.
        notifyIfComplete();
        return this;
    }

    /**
     * Defaults to the main-thread executor.
     */
    public final Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> onSuccessListener) {
        addOnSuccessListener(Executors2.MAIN_THREAD, onSuccessListener);
        return this;
    }

    public final Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener) {
        this.listeners.enqueue(new ExecutorSuccessListener(executor, onSuccessListener));
        notifyIfComplete();
        return this;
    }

    public final Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        this.listeners.enqueue(new ExecutorFailureListener(executor, onFailureListener));
        notifyIfComplete();
        return this;
    }

    /**
     * Throws IllegalStateException if the task is already complete, leaving the first outcome in
     * place.
     */
    public final void setException(Exception exc) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = exc;
        }
        // Delivery happens after the task lock is released, so other threads can still read the
        // task while listeners run.
        this.listeners.drain(this);
    }

    public final void setResult(Object value) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = value;
        }
        this.listeners.drain(this);
    }

    /**
     * Unlike setException, a second completion is not an error here: it returns false and keeps
     * the first outcome; for example, trySetResult(a) then trySetException(e) leaves result a and
     * isSuccessful true.
     */
    public final boolean trySetException(Exception exc) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exc;
        }
        this.listeners.drain(this);
        return true;
    }

    public final boolean trySetResult(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
        }
        this.listeners.drain(this);
        return true;
    }

    public final boolean isComplete() {
        boolean completed;
        synchronized (this.lock) {
            completed = this.complete;
        }
        return completed;
    }

    /**
     * True only for a complete task with no stored exception, so a task completed through
     * setException(null) also counts as successful.
     */
    public final boolean isSuccessful() {
        boolean successful = false;
        synchronized (this.lock) {
            if (this.complete && this.exception == null) {
                successful = true;
            }
        }
        return successful;
    }
}

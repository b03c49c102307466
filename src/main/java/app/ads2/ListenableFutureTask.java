/*
 * A future that also runs its own work. The wrapped Callable or AsyncSignal sits in a Sync runner.
 * run() computes it at most once and passes the result or the thrown error to the runner's
 * complete. Cancellation interrupts the running thread through the same runner. compareAndSet on
 * the runner's state, which holds the running thread or a marker, decides which thread runs the
 * task and coordinates with an interrupting thread.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class ListenableFutureTask<V> extends TimedFuture<V> implements RunnableFuture<V> {
    /**
     * Set to null once the task has run or been interrupted, which drops the work and makes
     * pendingToString fall back to the superclass.
     */
    public volatile Sync<?> runner;

    public ListenableFutureTask(java.util.concurrent.Callable<V> callable) {
        this.runner = new CallableFutureAdapter(this, callable);
    }

    public ListenableFutureTask(AsyncSignal<V> signal) {
        runner = new AsyncCallableFuture(this, signal);
    }

    public static <V> ListenableFutureTask<V> fromRunnable(Runnable runnable, V result) {
        return new ListenableFutureTask<V>(Executors.callable(runnable, result));
    }

    public static <V> ListenableFutureTask<V> fromCallable(java.util.concurrent.Callable<V> callable) {
        return new ListenableFutureTask<V>(callable);
    }

    @Override
    public final void interruptTask() {
        // The running thread is interrupted only when wasCancelled reports true; the runner is
        // dropped either way.
        if (wasCancelled()) {
            Sync<?> current = runner;
            if (current != null) {
                current.interrupt();
            }
        }
        runner = null;
    }

    @Override
    public final String pendingToString() {
        Sync<?> localRunner = runner;
        if (localRunner != null) {
            return "task=[" + localRunner + "]";
        }
        return super.pendingToString();
    }

    public final void run() {
        Sync<?> localRunner = runner;
        if (localRunner != null) {
            Thread currentThread = Thread.currentThread();
            // Claiming the runner from null to this thread lets only one caller run the task; a
            // concurrent call sees it already claimed and does nothing.
            if (localRunner.compareAndSet(null, currentThread)) {
                // done is true when the runner has not yet completed, and only then are compute
                // and complete called.
                boolean done = !localRunner.isDone();
                Object result = null;
                Throwable error = null;
                try {
                    result = done ? localRunner.compute() : null;
                    error = null;
                } catch (Throwable throwable) {
                    error = throwable;
                } finally {
                    // Another thread is interrupting this one; wait until it has finished
                    if (!localRunner.compareAndSet(currentThread, Sync.DONE)) {
                        Runnable currentPending = localRunner.get();
                        boolean logNoInterrupt = false;
                        int iterations = 0;
                        while (currentPending == Sync.WAITING || currentPending == Sync.INTERRUPTING) {
                            iterations++;
                            // Spin for a while, then park until the interrupter wakes this thread
                            if (iterations > 1000) {
                                if (currentPending == Sync.INTERRUPTING
                                        || localRunner.compareAndSet(Sync.WAITING, Sync.INTERRUPTING)) {
                                    // Clearing the interrupt flag before parking keeps park from
                                    // returning at once; the flag is remembered so it can be
                                    // restored afterwards.
                                    logNoInterrupt = Thread.interrupted() || logNoInterrupt;
                                    LockSupport.park(localRunner);
                                }
                            } else {
                                Thread.yield();
                            }
                            currentPending = localRunner.get();
                        }
                        // Restore an interrupt flag that was cleared while parked
                        if (logNoInterrupt) { currentThread.interrupt(); }
                    }

                    if (done) { ((Sync) localRunner).complete(result, error); }
                }
            }
        }
        runner = null;
    }
}

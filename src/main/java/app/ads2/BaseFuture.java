package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The base of the SDK's futures: it holds the outcome once one is set (a value, a failure or a
 * cancellation), then runs each listener on its executor and wakes the threads waiting in get.
 * set, setException and setFuture (which follows another future's outcome) complete it; the
 * first of them wins. The SDK names it under several future types (AdFuture, AsyncResult, PendingResult ...).
 */
public class BaseFuture<V> implements ListenableFuture<V>, AdFuture<V>, AsyncResult<V>,
        PendingFuture<V>, FutureValue<V>, ObservableFuture<V>, TaskFuture<V>, PendingResult<V> {

    /** A failure: get throws an ExecutionException with its cause. */
    static final class Thrown {
        final Throwable cause;

        Thrown(Throwable cause) {
            this.cause = Services.Logger2.checkNotNull(cause);
        }
    }

    /** A cancellation; interrupted when cancel was asked to interrupt the running task. */
    static final class Cancelled {
        final boolean interrupted;

        Cancelled(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    private static final Object NULL = new Object();

    /** null while pending; NULL for a null value. */
    private volatile Object outcome;
    /** The future that setFuture follows, until it ends. */
    private ListenableFuture<? extends V> following;
    private List<Object[]> listeners = new ArrayList<>();

    public boolean set(V value) {
        return complete(value == null ? NULL : value);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Thrown(throwable));
    }

    /**
     * Follows the future: this one ends as it ends. false when this one has ended already (a
     * cancelled one cancels the future too) or follows another.
     */
    public boolean setFuture(final ListenableFuture<? extends V> future) {
        Services.Logger2.checkNotNull(future);
        synchronized (this) {
            if (outcome == null && following == null) {
                if (!future.isDone()) {
                    following = future;
                    future.addListener(() -> {
                        synchronized (BaseFuture.this) {
                            if (following != future) {
                                return;
                            }
                            following = null;
                        }
                        complete(outcomeOf(future));
                    }, ThreadPools.immediatePool);
                    return true;
                }
            } else {
                if (outcome instanceof Cancelled) {
                    future.cancel(((Cancelled) outcome).interrupted);
                }
                return false;
            }
        }
        return complete(outcomeOf(future));
    }

    /** The outcome of a done future, in the form that this class keeps. */
    static Object outcomeOf(ListenableFuture<?> future) {
        if (future instanceof BaseFuture && ((BaseFuture<?>) future).outcome != null) {
            Object result = ((BaseFuture<?>) future).outcome;
            return result instanceof Cancelled && ((Cancelled) result).interrupted ? new Cancelled(false) : result;
        }
        try {
            Object value = Services.Logger2.getUninterruptibly(future);
            return value == null ? NULL : value;
        } catch (ExecutionException e) {
            return new Thrown(e.getCause());
        } catch (CancellationException e) {
            return new Cancelled(false);
        } catch (Throwable t) {
            return new Thrown(t);
        }
    }

    private boolean complete(Object result) {
        List<Object[]> toRun;
        ListenableFuture<? extends V> followed;
        synchronized (this) {
            if (outcome != null || (following != null && !(result instanceof Cancelled))) {
                return false;
            }
            outcome = result;
            followed = following;
            following = null;
            toRun = listeners;
            listeners = null;
            notifyAll();
        }
        if (result instanceof Cancelled) {
            if (((Cancelled) result).interrupted) {
                interruptTask();
            }
            if (followed != null) {
                followed.cancel(((Cancelled) result).interrupted);
            }
        }
        for (Object[] listener : toRun) {
            execute((Runnable) listener[0], (Executor) listener[1]);
        }
        afterDone();
        return true;
    }

    private static void execute(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            Services.Logger2.error("RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    /** Runs after the outcome is set and the listeners are started. */
    protected void afterDone() {
    }

    /** Interrupts the running task, after a cancel that asked for it. */
    public void interruptTask() {
    }

    /** Whether this future was cancelled with an interrupt. */
    public final boolean wasCancelled() {
        Object result = outcome;
        return result instanceof Cancelled && ((Cancelled) result).interrupted;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Services.Logger2.checkNotNull(listener, "Runnable was null.");
        Services.Logger2.checkNotNull(executor, "Executor was null.");
        synchronized (this) {
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancelled(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return outcome instanceof Cancelled;
    }

    @Override
    public boolean isDone() {
        return outcome != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (outcome == null) {
                wait();
            }
        }
        return valueOf(outcome);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (outcome == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return valueOf(outcome);
    }

    @SuppressWarnings("unchecked")
    private static <V> V valueOf(Object result) throws ExecutionException {
        if (result instanceof Cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Thrown) {
            throw new ExecutionException(((Thrown) result).cause);
        }
        return result == NULL ? null : (V) result;
    }

    /** What a pending future shows in toString; null for nothing. */
    public String pendingToString() {
        ListenableFuture<? extends V> followed = following;
        return followed == null ? null : "setFuture=[" + followed + "]";
    }

    @Override
    public String toString() {
        Object result = outcome;
        String state;
        if (result == null) {
            String pending = pendingToString();
            state = pending == null ? "PENDING" : "PENDING, info=[" + pending + "]";
        } else if (result instanceof Cancelled) {
            state = "CANCELLED";
        } else if (result instanceof Thrown) {
            state = "FAILURE, cause=[" + ((Thrown) result).cause + "]";
        } else {
            state = "SUCCESS, result=[" + (result == NULL ? null : result) + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}

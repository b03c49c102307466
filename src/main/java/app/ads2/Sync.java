package app.ads2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * A future's task that may be interrupted: it holds the thread that runs it, so that a cancel
 * with interrupt reaches that thread and no other. DONE marks the end; WAITING and INTERRUPTING
 * mark an interrupt in progress and a runner that parks until it is over.
 */
public abstract class Sync<T> extends AtomicReference<Runnable> implements Runnable {
    public static final Runnable DONE = () -> { };
    public static final Runnable WAITING = () -> { };
    public static final Runnable INTERRUPTING = () -> { };

    /** Whether the future that this task completes is done already. */
    public abstract boolean isDone();

    public abstract T compute() throws Exception;

    /** Hands the value, or the failure when error is not null, to the future. */
    public abstract void complete(T result, Throwable error);

    public abstract String pendingToString();

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        if (!compareAndSet(null, thread)) {
            return;
        }
        boolean run = !isDone();
        T result = null;
        Throwable error = null;
        try {
            if (run) {
                result = compute();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            if (!compareAndSet(thread, DONE)) {
                boolean interrupted = false;
                Runnable state = get();
                while (state == WAITING || state == INTERRUPTING) {
                    if (state == INTERRUPTING || compareAndSet(WAITING, INTERRUPTING)) {
                        interrupted = Thread.interrupted() || interrupted;
                        LockSupport.park(this);
                    }
                    state = get();
                }
                if (interrupted) {
                    thread.interrupt();
                }
            }
            if (run) {
                complete(result, error);
            }
        }
    }

    /** Interrupts the thread that runs the task, if one does. */
    public final void interrupt() {
        Runnable runner = get();
        if (runner instanceof Thread && compareAndSet(runner, WAITING)) {
            try {
                ((Thread) runner).interrupt();
            } finally {
                if (getAndSet(DONE) == INTERRUPTING) {
                    LockSupport.unpark((Thread) runner);
                }
            }
        }
    }

    @Override
    public final String toString() {
        Runnable state = get();
        String status = state == DONE ? "running=[DONE]"
                : state instanceof Thread ? "running=[RUNNING ON " + ((Thread) state).getName() + "]"
                : state == null ? "running=[NOT STARTED YET]" : "running=[INTERRUPTED]";
        return status + ", " + pendingToString();
    }
}

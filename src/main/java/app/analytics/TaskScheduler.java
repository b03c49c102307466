package app.analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement code's threads: the worker, which runs its work one piece after another
 * (execute), and a second one for work that mustn't wait behind it (executeNow).
 */
public final class TaskScheduler extends InitializableComponent {
    public volatile Thread workerThread;
    public volatile Thread networkThread;
    public final ExecutorService worker;
    public final ExecutorService network;

    public TaskScheduler(MeasurementManager manager) {
        super(manager);
        this.worker = newThread("Measurement Worker", true);
        this.network = newThread("Measurement Network", false);
    }

    public final ExecutorService newThread(final String name, final boolean isWorker) {
        return new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                if (isWorker) {
                    workerThread = thread;
                } else {
                    networkThread = thread;
                }
                return thread;
            }
        });
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final boolean isReady() {
        return isInitialized();
    }

    public final void execute(Runnable runnable) {
        worker.execute(runnable);
    }

    public final void submit(Runnable runnable) {
        execute(runnable);
    }

    public final void executeNow(Runnable runnable) {
        network.execute(runnable);
    }

    /**
     * Runs the work on the worker, which sets reference and notifies it, and waits up to timeout
     * milliseconds for it; null when it doesn't answer in time or this is the worker itself.
     */
    public final Object getWithTimeout(AtomicReference<?> reference, long timeout, String name, Runnable work) {
        synchronized (reference) {
            if (Thread.currentThread() == workerThread) {
                getLogger().warn.log("Cannot wait for a value on the worker thread", name);
                return null;
            }
            execute(work);
            try {
                reference.wait(timeout);
            } catch (InterruptedException e) {
                getLogger().warn.log("Interrupted waiting for " + name);
                Thread.currentThread().interrupt();
                return null;
            }
        }
        Object value = reference.get();
        if (value == null) {
            getLogger().warn.log("Timed out waiting for " + name);
        }
        return value;
    }

    /** Fails unless this is the worker thread. */
    @Override
    public final void checkThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void ensureLoaded() {
        checkThread();
    }

    public final void reload() {
        checkThread();
    }

    @Override
    public final void onStart() {
        checkThread();
    }

    /** Fails unless this is the second thread. */
    @Override
    public final void onStop() {
        if (Thread.currentThread() != networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }
}

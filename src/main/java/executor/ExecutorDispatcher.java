package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import v.case__2;

public class ExecutorDispatcher implements Dispatcher {
    public final Executor backgroundExecutor;
    /**
     * mainHandler is still null at this point. MainThreadExecutor reads it only inside execute,
     * which runs after construction has finished.
     */
    public final Executor mainExecutor = new MainThreadExecutor(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExecutorDispatcher(Executor executor) {
        // Only the case__2 wrapper around the given executor is exposed.
        this.backgroundExecutor = new case__2(executor);
    }

    public Executor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }
}

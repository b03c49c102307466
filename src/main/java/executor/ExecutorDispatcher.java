/*
 * Pairs a SerialExecutor, which runs tasks from the given executor one at a time in order, with an
 * executor that posts tasks to a main-looper Handler.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutor;

public class ExecutorDispatcher implements Dispatcher {
    public final Executor backgroundExecutor;
    /**
     * This is built before mainHandler is assigned, which works because MainThreadExecutor reads
     * mainHandler only inside execute.
     */
    public final Executor mainExecutor = new MainThreadExecutor(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExecutorDispatcher(Executor executor) {
        // Only the serial wrapper around the given executor is exposed.
        this.backgroundExecutor = new SerialExecutor(executor);
    }

    public Executor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }
}

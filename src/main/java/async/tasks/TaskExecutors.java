/*
 * Shared executors: uiExecutor posts work to the Android main looper and is the default for
 * overloads without an executor, while immediateExecutor runs work inline on the calling thread.
 */
package async.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import handlers.LooperHandler;

public final class TaskExecutors {

    public static final Executor uiExecutor = new MainThreadExecutor();
    public static final Executor immediateExecutor = new DirectExecutor();

    private static final class MainThreadExecutor implements Executor {
        public final Handler handler = new LooperHandler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    }
}

package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor behind ThreadPools.backgroundPool: it runs a task at once when called on the main
 * thread, else posts it to the main looper. MainThreadExecutor does the same and also reports a
 * task's crash through the service locator, which ThreadPools can't depend on.
 */
public final class BackgroundExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}

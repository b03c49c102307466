/*
 * Executor that posts each runnable to a Handler bound to the main Looper, so the runnable runs
 * later on Android's main thread.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}

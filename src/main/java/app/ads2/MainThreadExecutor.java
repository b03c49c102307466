/*
 * Executor that runs tasks on Android's main thread. A task runs at once when execute is called on
 * that thread; from any other thread it is posted to a handler bound to the main looper.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor() {
        this.handler = new ads.webview.ExceptionSafeHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper.getThread() == Thread.currentThread()) {
            try {
                runnable.run();
            }
            catch (Throwable error) {
                // An error from an inline run is reported through the service locator's logger and
                // then rethrown, so the caller still sees it.
                Executors2.ServiceLocator.instance.logger.reportThrowable(Executors2.ServiceLocator.instance.preferences.appContext, error);
                throw error;
            }
        }
        else {
            this.handler.post(runnable);
        }
    }
}

/*
 * Base for work that runs on the loader thread pool. start submits the one runnable created in the
 * constructor to ThreadPools.loaderPool and returns its future; subclasses supply execute.
 */
package ads.webview;

import app.ads2.ListenableFuture;
import app.ads2.ThreadPools;

public abstract class ScheduledTask {
    public final Runnable runnable;

    public ScheduledTask() {
        runnable = new ScheduledTaskRunnable(this);
    }

    public final ListenableFuture<?> start() {
        return ThreadPools.loaderPool.submitRunnable(runnable);
    }

    public abstract void execute();
}

/*
 * An Executor that posts each runnable to the dispatcher's main-looper Handler, so tasks run on
 * the main thread later, in posting order, and never inline.
 */
package executor;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final ExecutorDispatcher dispatcher;

    public MainThreadExecutor(ExecutorDispatcher executorDispatcher) {
        this.dispatcher = executorDispatcher;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.dispatcher.mainHandler.post(runnable);
    }
}

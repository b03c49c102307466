/*
 * Executor that runs each runnable at once on the calling thread, with no queueing.
 */
package callbacks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}

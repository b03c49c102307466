/*
 * Shared executors: one runs work inline, the other posts it to Android's main thread.
 */
package callbacks;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final Executor DIRECT = new DirectExecutor();
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
}

/*
 * Supplies named threads for two executors, and the constructor used decides which name a thread
 * gets.
 */
package app.archive;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {
    /**
     * The byte[] overload, here called with null, sets kind 1 and so produces background executor
     * threads; the no-argument overload sets kind 0.
     */
    public static final ThreadFactory backgroundFactory = new ExecutorThreadFactory(null);
    public static final ThreadFactory updateListenerFactory = new ExecutorThreadFactory();
    public final int kind;

    public ExecutorThreadFactory() {
        this.kind = 0;
    }

    public ExecutorThreadFactory(byte[] tag) {
        this.kind = 1;
    }

    @Override  // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        // Any non-zero kind takes the background name.
        if(this.kind != 0) {
            return new Thread(r, "AssetPackBackgroundExecutor");
        }

        return new Thread(r, "UpdateListenerExecutor");
    }
}

package app.ads2;

import java.util.concurrent.Executor;

/**
 * Work that runs on its own executor: a {@link TaskRunner} hands {@link #perform} to
 * {@link #executor}. Known only from that one caller.
 */
public abstract class DeferredWork {
    public final Executor executor;

    protected DeferredWork(Executor executor) {
        this.executor = executor;
    }

    public abstract void perform();
}

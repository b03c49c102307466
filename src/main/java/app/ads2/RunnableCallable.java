/*
 * Adapts a ThrowingRunnable to a Callable that returns null; an AdException from the runnable
 * propagates out of call.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable<Void> {
    public final ThrowingRunnable any;

    public RunnableCallable(final ThrowingRunnable any) {
        this.any = any;
    }

    @Override
    public final Void call() throws AdException {
        this.any.run();
        return null;
    }
}

/*
 * Executor wrapper that passes a rejected submission to an error handler instead of letting it
 * reach the caller.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
    public final Executor delegate;
    public final ErrorHandler errorHandler;

    public SafeExecutor(Executor executor, ErrorHandler errorHandler) {
        this.delegate = executor;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.errorHandler.handleError(e);
        }
    }
}

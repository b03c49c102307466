/*
 * On each get(), pulls an Executor from its provider and wraps it in a new ExecutorHolder, so
 * every call yields a distinct holder.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements Factory {

    public final Provider3<Executor> executorProvider;

    public ExecutorProvider2(final Provider3<Executor> executorProvider) {
        super();
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        final Executor executor = this.executorProvider.get();
        return new ExecutorHolder(executor);
    }
}

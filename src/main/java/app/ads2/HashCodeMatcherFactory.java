/*
 * Builds a new HashCodeMatcher on each get() from three providers: the executor held inside an
 * ExecutorHolder, a LazyFetcher, and a separate Executor, with all three fetched again on every
 * call.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class HashCodeMatcherFactory implements Factory {
    public final ValueProvider<ExecutorHolder> executorHolderProvider;
    public final ValueProvider<LazyFetcher> lazyFetcherProvider;
    public final ValueProvider<Executor> executorProvider;

    public HashCodeMatcherFactory(ValueProvider<ExecutorHolder> executorHolderProvider, ValueProvider<LazyFetcher> lazyFetcherProvider, ValueProvider<Executor> executorProvider) {
        this.executorHolderProvider = executorHolderProvider;
        this.lazyFetcherProvider = lazyFetcherProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ExecutorHolder executorHolder = executorHolderProvider.get();
        LazyFetcher lazyFetcher = lazyFetcherProvider.get();
        Executor executor = executorProvider.get();
        // Two executors are passed: executorHolder.executor first and the provided executor last,
        // so swapping them changes which role each one fills; a null holder throws
        // NullPointerException here.
        HashCodeMatcher matcher = new HashCodeMatcher(executorHolder.executor, lazyFetcher, executor);
        AppServices.Logger2.checkNotNull(matcher, "Cannot return null from a non-@Nullable @Provides method");
        return matcher;
    }
}

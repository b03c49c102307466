/*
 * Supplies a task that AdsModule.Helpers.createTask builds from the current RemoteEventSender and
 * Executor providers, passing the message for its null check. The no-argument create and executor
 * methods instead return BackgroundExecutorBinding's shared provider and executor.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements ProviderFactory {

    @Override
    public final Object get() {
        // Both providers are queried again on every get call rather than once at construction.
        return AdsModule.Helpers.createTask(this.provider.get(), this.executorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public final Provider3<RemoteEventSender> provider;
    public final Provider3<Executor> executorProvider;

    public ExecutorFactory(Provider3<RemoteEventSender> provider, Provider3<Executor> executorProvider) {
        this.provider = provider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorFactory create(Provider3<RemoteEventSender> provider, Provider3<Executor> executorProvider) {
        return new ExecutorFactory(provider, executorProvider);
    }

    /** The background executor's binding under this name: BackgroundExecutorBinding's provider. */
    public static SchedulerProvider create() {
        return BackgroundExecutorBinding.instance();
    }

    /** The background executor under this name. */
    public static AsyncExecutor executor() {
        return BackgroundExecutorBinding.executor();
    }
}

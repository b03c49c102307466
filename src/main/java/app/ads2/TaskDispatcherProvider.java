/*
 * Factory that assembles a TaskDispatcher on each get. It resolves a helper source, executor,
 * context and cache from its four providers. It wraps the context and helper source in a
 * ContextTaskHelper and hands that, with the executor and cache, to the dispatcher.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskDispatcherProvider implements Factory {
    public final Provider3<AppServices.Cache> optionsProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<TaskHelperSource> helperSourceProvider;

    public TaskDispatcherProvider(Provider3<TaskHelperSource> helperSourceProvider, Provider3<Executor> executorProvider, Provider3<Context> contextProvider, Provider3<AppServices.Cache> optionsProvider) {
        this.helperSourceProvider = helperSourceProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        // All four providers are queried on every call, so each dispatcher receives whatever
        // instances they return at that moment.
        TaskHelperSource helperSource = this.helperSourceProvider.get();
        Executor executor = this.executorProvider.get();
        Context context = this.contextProvider.get();
        AppServices.Cache options = this.optionsProvider.get();
        TaskDispatcher taskDispatcher = new TaskDispatcher(executor, new ContextTaskHelper(context, helperSource), options);
        AppServices.Logger2.checkNotNull(taskDispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return taskDispatcher;
    }
}

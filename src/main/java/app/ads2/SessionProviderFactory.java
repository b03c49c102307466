/*
 * Builds a new RemoteCallTask2 on each get() from a ServiceBundle, a CallListener, a Runnable and
 * an Executor, each drawn from its own provider.
 */
package app.ads2;

import java.util.concurrent.Executor;

/** Provides a {@link RemoteCallTask2} built from its injected dependencies. */
public final class SessionProviderFactory implements Factory {

    public final Provider3<ServiceBundle> sessionProvider;
    public final Provider3<CallListener> listenerProvider;
    public final Provider3<Runnable> taskProvider;
    public final Provider3<Executor> executorProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs, so dependencies are fetched
     * lazily.
     */
    public SessionProviderFactory(
            Provider3<ServiceBundle> sessionProvider,
            Provider3<CallListener> listenerProvider,
            Provider3<Runnable> taskProvider,
            Provider3<Executor> executorProvider) {

        this.sessionProvider = sessionProvider;
        this.listenerProvider = listenerProvider;
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;

    }

    @Override
    public final Object get() {

        // Providers are queried in declaration order and their values passed to RemoteCallTask2 in
        // that same order; nothing is cached, so every call yields a new task.
        ServiceBundle serviceBundle = sessionProvider.get();
        CallListener listener = listenerProvider.get();
        Runnable task = taskProvider.get();
        Executor executor = executorProvider.get();

        return new RemoteCallTask2(serviceBundle, listener, task, executor);

    }

}

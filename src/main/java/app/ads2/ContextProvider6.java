/*
 * Provider factory that builds a new ContextBoundRunner on each get. It resolves a context, an
 * executor, a task runner and a settings provider, and passes them in that order. The constructor
 * only keeps the providers.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextProvider6 implements ValueFactory {
    public final Provider3<Context> context;
    public final Provider3<Executor> executor;
    public final Provider3<TaskRunner2> taskRunner;
    public final Provider3<SettingsProvider> provider;

    public ContextProvider6(Provider3<Context> provider3, Provider3<Executor> provider32, Provider3<TaskRunner2> provider33, Provider3<SettingsProvider> provider34) {
        this.context = provider3;
        this.executor = provider32;
        this.taskRunner = provider33;
        this.provider = provider34;
    }

    @Override
    public final Object get() {
        return new ContextBoundRunner(this.context.get(), this.executor.get(), this.taskRunner.get(), this.provider.get());
    }
}

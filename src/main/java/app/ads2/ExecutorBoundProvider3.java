/*
 * Provider factory that passes the config component and an executor to Strings.Helpers.createTask,
 * along with the standard message for a null provider result. The result is cast to BoundListener.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider3 implements ValueFactory {
    public final Provider3<ConfigComponent> componentProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorBoundProvider3(Provider3<ConfigComponent> provider3, Provider3<Executor> provider32) {
        this.componentProvider = provider3;
        this.executorProvider = provider32;
    }

    @Override
    public final Object get() {
        // A result that is not a BoundListener throws ClassCastException here.
        return (BoundListener) Strings.Helpers.createTask((ConfigComponent) this.componentProvider.get(), this.executorProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

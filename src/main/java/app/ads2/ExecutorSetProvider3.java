/*
 * Provider that builds a set through TimeProvider.createSet from the current data and executor,
 * and rejects a null set.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider3 implements Provider2 {
    public final Provider3<SetData> dataProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorSetProvider3(TimeProvider timeProvider, Provider3<SetData> dataProvider, Provider3<Executor> executorProvider) {
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Both inner providers are queried on every get, so each call works from their current
        // values.
        Set createSet = TimeProvider.createSet(this.dataProvider.get(), this.executorProvider.get());
        NoOpHolder2.checkNotNull(createSet, "Cannot return null from a non-@Nullable @Provides method");
        return createSet;
    }
}

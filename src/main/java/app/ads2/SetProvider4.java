/*
 * Provides the timeout-task bindings the module builds from the current TimeoutScheduler, and
 * rejects a null set.
 */
package app.ads2;

import java.util.Set;

public final class SetProvider4 implements Provider2 {
    public final ResultCallback5 module;
    public final Provider3<TimeoutScheduler> inputProvider;

    public SetProvider4(ResultCallback5 resultCallback5, Provider3<TimeoutScheduler> provider3) {
        this.module = resultCallback5;
        this.inputProvider = provider3;
    }

    @Override
    public final Object get() {
        // The scheduler provider is queried on every get.
        Set<ExecutorBinding<TimeoutTask>> provide = this.module.provide(this.inputProvider.get());
        NoOpHolder2.checkNotNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }
}

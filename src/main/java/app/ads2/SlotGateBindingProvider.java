/*
 * Provides an ExecutorBinding for a PendingSlotGate on an executor that is injected through its
 * own provider, rather than a fixed pool. BindingSupport.Helpers.createBinding builds the binding
 * and takes the non-null check message in the same call.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class SlotGateBindingProvider implements InstanceFactory {

    public final Provider3<PendingSlotGate> slotGateProvider;
    public final Provider3<Executor> executorProvider;

    public SlotGateBindingProvider(Provider3<PendingSlotGate> slotGateProvider,
        Provider3<Executor> executorProvider) {
        this.slotGateProvider = slotGateProvider;
        this.executorProvider = executorProvider;
    }

    public static SlotGateBindingProvider create(Provider3<PendingSlotGate> slotGateProvider,
        Provider3<Executor> executorProvider) {
        // Same result as calling the constructor directly.
        return new SlotGateBindingProvider(slotGateProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // The gate and the executor are both fetched on every get(), so each call binds whatever
        // instances those providers return at that moment.
        ExecutorBinding executorBinding =
            (ExecutorBinding) BindingSupport.Helpers.createBinding((PendingSlotGate) slotGateProvider.get(),
                executorProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
        return executorBinding;
    }
}

/*
 * Factory that takes a SignalSource2 from the wrapped provider and pairs it with the immediate
 * thread pool in an ExecutorBinding. It null-checks that binding before returning it.
 */
package app.ads2;

public final class CheckedProvider implements Factory {
    public final Provider3<SignalSource2> inner;

    public CheckedProvider(NoOpHolder mod, Provider3<SignalSource2> inner) {
        this.inner = inner;
    }

    @Override
    public final Object get() {
        SignalSource2 source = (SignalSource2) this.inner.get();
        ExecutorBinding binding = new ExecutorBinding<>(source, ThreadPools.immediatePool);
        AppServices.logger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return (ExecutorBinding) binding;
    }
}

/*
 * Provides an ExecutorBinding that pairs the current SignalCollector2 with the immediate pool, and
 * the static create simply calls the constructor.
 */
package app.ads2;

public final class WrappedProvider2 implements Provider2 {
    public final Provider3<SignalCollector2> inputProvider;

    public WrappedProvider2(EventDispatcher4 eventDispatcher4, Provider3<SignalCollector2> provider3) {
        this.inputProvider = provider3;
    }

    public static WrappedProvider2 create(EventDispatcher4 eventDispatcher4, Provider3<SignalCollector2> provider3) {
        return new WrappedProvider2(eventDispatcher4, provider3);
    }

    @Override
    public final Object get() {
        SignalCollector2 signalCollector2 = this.inputProvider.get();
        // A new binding is made on every get, so the null check below cannot fail.
        ExecutorBinding binding = new ExecutorBinding<>(signalCollector2, ThreadPools.immediatePool);
        NoOpHolder2.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}

/*
 * Provides an ExecutorBinding that pairs the collector from its provider with
 * ThreadPools.immediatePool and passes it through the non-null check before returning it. Every
 * get() makes a new binding; whether the collector is new each time is up to its provider.
 */
package app.ads2;

public final class SignalCollectorBindingProvider implements InstanceFactory {

    public final Provider3<SignalCollector2> collectorProvider;

    /**
     * Only the collector provider is stored; the EventDispatcher4 argument does not take part in
     * get().
     */
    public SignalCollectorBindingProvider(EventDispatcher4 eventDispatcher, Provider3<SignalCollector2> collectorProvider) {
        this.collectorProvider = collectorProvider;
    }

    public static SignalCollectorBindingProvider create(EventDispatcher4 eventDispatcher,
        Provider3<SignalCollector2> collectorProvider) {
        // Same result as calling the constructor directly.
        return new SignalCollectorBindingProvider(eventDispatcher, collectorProvider);
    }

    @Override
    public final Object get() {
        SignalCollector2 signalCollector = collectorProvider.get();
        ExecutorBinding executorBinding = new ExecutorBinding(signalCollector,
            ThreadPools.immediatePool);
        AppServices.Util.checkNotNull(executorBinding,
            "Cannot return null from a non-@Nullable @Provides method");
        return (ExecutorBinding) executorBinding;
    }
}

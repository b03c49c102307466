/*
 * Builds an AdRegistrar on demand from seven injected providers, one per constructor argument. The
 * constructor only stores the providers and resolves nothing. Each get call asks every provider
 * again and returns a new registrar.
 */
package app.ads2;

public final class CompositeFactory implements Factory {
    public final Provider3<ListenerSet2> listenerSetProvider;
    public final Provider3<EventDispatcher2> eventDispatcherProvider;
    public final Provider3<SignalBundle> signalBundleProvider;
    public final Provider3<Codec> codecProvider;
    public final Provider3<ConfigStore> configStoreProvider;
    public final Provider3<Analytics> sessionResultProvider;
    public final Provider3<Clock> clockProvider;

    public CompositeFactory(Provider3<ListenerSet2> listenerSetProvider, Provider3<EventDispatcher2> eventDispatcherProvider, Provider3<SignalBundle> signalBundleProvider, Provider3<Codec> codecProvider, Provider3<ConfigStore> configStoreProvider, Provider3<Analytics> sessionResultProvider, Provider3<Clock> clockProvider) {
        this.listenerSetProvider = listenerSetProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.signalBundleProvider = signalBundleProvider;
        this.codecProvider = codecProvider;
        this.configStoreProvider = configStoreProvider;
        this.sessionResultProvider = sessionResultProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in the registrar's parameter order. The result is typed as Object
        // to satisfy Factory, so callers must cast it to AdRegistrar.
        return new AdRegistrar(listenerSetProvider.get(), eventDispatcherProvider.get(), signalBundleProvider.get(), codecProvider.get(), configStoreProvider.get(), sessionResultProvider.get(), clockProvider.get());
    }
}

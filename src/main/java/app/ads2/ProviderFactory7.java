/*
 * Provider factory that builds a new TaskHost from four injected providers. Each get call asks
 * every provider again for a value and passes them to the constructor as key extractor, scheduler,
 * adapter factory and loader.
 */
package app.ads2;

public final class ProviderFactory7<AdT, AdapterT, ListenerT extends ListenerBase> implements Factory {
    public final Provider3<AdapterFactory<AdapterT, ListenerT>> adapterProvider;
    public final Provider3<KeyExtractor> configProvider;
    public final Provider3<Scheduler> executorProvider;
    public final Provider3<AdLoader4<AdT, AdapterT, ListenerT>> pairProvider;

    /**
     * The parameter names do not match the fields: the first parameter becomes configProvider and
     * the second becomes executorProvider.
     */
    public ProviderFactory7(Provider3<KeyExtractor> executor, Provider3<Scheduler> executorFactory, Provider3<AdapterFactory<AdapterT, ListenerT>> builderProvider, Provider3<AdLoader4<AdT, AdapterT, ListenerT>> loaderProvider) {
        this.configProvider = executor;
        this.executorProvider = executorFactory;
        this.adapterProvider = builderProvider;
        this.pairProvider = loaderProvider;
    }

    public static <AdT, AdapterT, ListenerT extends ListenerBase> ProviderFactory7<AdT, AdapterT, ListenerT> create(Provider3<KeyExtractor> executorProvider, Provider3<Scheduler> executorFactory, Provider3<AdapterFactory<AdapterT, ListenerT>> builderProvider, Provider3<AdLoader4<AdT, AdapterT, ListenerT>> loaderProvider) {
        return new ProviderFactory7<>(executorProvider, executorFactory, builderProvider, loaderProvider);
    }

    @Override
    public Object get() {
        // Providers are read in a fixed order, and nothing is cached, so two get calls give two
        // separate TaskHost objects.
        KeyExtractor keyExtractor = this.configProvider.get();
        Scheduler executor = this.executorProvider.get();
        AdapterFactory adapterFactory = this.adapterProvider.get();
        AdLoader4 adLoader4 = this.pairProvider.get();
        TaskHost taskHost = new TaskHost<>(keyExtractor, executor, adapterFactory, adLoader4);
        return taskHost;
    }
}

/*
 * Factory that assembles a ConfiguredService from five providers: the options fetcher, service
 * config, executor, matcher and cache. Nothing is resolved at construction. Each get call asks
 * every provider for its value, in that order, and builds a new service, so whether instances
 * share dependencies is up to the providers.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements Factory {
    public final Provider3<LazyFetcher> optionsProvider;
    public final Provider3<ServiceConfig> configProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<HashCodeMatcher> clientProvider;
    public final Provider3<AppServices.Cache> signalProvider;

    public ServiceFactory4(Provider3<LazyFetcher> provider3, Provider3<ServiceConfig> provider32, Provider3<Executor> provider33,
                           Provider3<HashCodeMatcher> provider34,
                           Provider3<AppServices.Cache> provider35) {
        this.optionsProvider = provider3;
        this.configProvider = provider32;
        this.executorProvider = provider33;
        this.clientProvider = provider34;
        this.signalProvider = provider35;
    }

    @Override
    public final Object get() {
        return new ConfiguredService(optionsProvider.get(), configProvider.get(), executorProvider.get(),
                clientProvider.get(), signalProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static ServiceFactory4 create(Provider3<LazyFetcher> provider3, Provider3<ServiceConfig> provider32,
                                         Provider3<Executor> provider33, Provider3<HashCodeMatcher> provider34, Provider3<AppServices.Cache> provider35) {
        return new ServiceFactory4(provider3, provider32, provider33, provider34, provider35);
    }
}

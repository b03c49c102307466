/*
 * Builds a new RequestBundle on each get call from one value each of the builder, scheduler,
 * component and future-pool providers, fetched in that order. Nothing is fetched until get runs.
 */
package app.ads2;

/**
 * Provides a {@link RequestBundle}.
 */
public final class RequestBundleProvider implements Factory {
    public final Provider3<AbstractAdBuilder> builderProvider;
    public final Provider3<Scheduler> schedulerProvider;
    public final Provider3<ComponentBundle> componentsProvider;
    public final Provider3<FuturePool<AppConfig>> poolProvider;

    public RequestBundleProvider(
            Provider3<AbstractAdBuilder> builderProvider, Provider3<Scheduler> schedulerProvider,
            Provider3<ComponentBundle> componentsProvider, Provider3<FuturePool<AppConfig>> poolProvider) {
        this.builderProvider = builderProvider;
        this.schedulerProvider = schedulerProvider;
        this.componentsProvider = componentsProvider;
        this.poolProvider = poolProvider;
    }

    @Override
    public final Object get() {
        // A constructor call cannot return null, so no not-null check follows.
        return new RequestBundle(
                builderProvider.get(), schedulerProvider.get(), componentsProvider.get(), poolProvider.get());
    }
}

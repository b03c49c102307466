/*
 * Picks a LoaderFactory per call: the primary factory only when the config has keyset info and the
 * primaryLoaderEnabled flag is on, otherwise the fallback factory.
 */
package app.ads2;

public final class ConditionalProvider implements Factory {
    public final Provider3<ParamsHolder> configProvider;

    public final Provider3<PrimaryLoaderFactory> primaryProvider;

    public final Provider3<AdLoaderFactory2> fallbackProvider;


    @Override
    public final Object get() {

        ParamsHolder config = configProvider.get();
        // Both providers are queried on every call, even when only one result is returned.
        Object factory = (PrimaryLoaderFactory) primaryProvider.get();
        AdLoaderFactory2 fallback = fallbackProvider.get();

        if (config.getKeysetInfo() == null) {
            factory = fallback;
        } else {
            Flag<Boolean> flag = Flags.primaryLoaderEnabled;
            if (!Globals.instance.importCache.get(flag)) {
                factory = fallback;
            }
        }

        AppServices.INSTANCE.checkNotNull(factory,
                "Cannot return null from a non-@Nullable @Provides method");
        // The chosen object is cast to LoaderFactory, so whichever branch wins must implement that
        // type or the cast throws.
        return (LoaderFactory) factory;
    }

    public ConditionalProvider(Provider3<ParamsHolder> provider3, Provider3<PrimaryLoaderFactory> primaryProvider,
                               Provider3<AdLoaderFactory2> adLoaderFactory2Provider) {
        this.configProvider = provider3;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = adLoaderFactory2Provider;
    }
}

/*
 * Factory that builds an AdCacheContributor from a Contributor, an AdCacheRegistry and a
 * MapConfig, resolving each provider anew on every get call.
 */
package app.ads2;

public final class ProviderFactory9 implements Factory {
    public final Provider3<AdCacheRegistry> registry;
    public final Provider3<Contributor> contributor;
    public final Provider3<MapConfig> config;

    @Override
    public final Object get() {
        return new AdCacheContributor(this.contributor.get(), this.registry.get(), this.config.get());
    }

    /**
     * Parameter order is contributor, registry, config, the same as in the of helper and in the
     * AdCacheContributor constructor call.
     */
    public ProviderFactory9(Provider3<Contributor> provider3, Provider3<AdCacheRegistry> provider32, Provider3<MapConfig> provider33) {
        this.contributor = provider3;
        this.registry = provider32;
        this.config = provider33;
    }

    public static ProviderFactory9 of(Provider3<Contributor> provider3, Provider3<AdCacheRegistry> provider32, Provider3<MapConfig> provider33) {
        return new ProviderFactory9(provider3, provider32, provider33);
    }
}

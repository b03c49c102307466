package app.ads2;

/** What ProviderFactory9 builds: a contributor, the ad cache registry and the map config. */
public final class AdCacheContributor {
    public final Contributor contributor;
    public final AdCacheRegistry registry;
    public final MapConfig config;

    public AdCacheContributor(Contributor contributor, AdCacheRegistry registry, MapConfig config) {
        this.contributor = contributor;
        this.registry = registry;
        this.config = config;
    }
}

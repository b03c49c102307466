/*
 * Each get() builds a new RewardCache from a freshly obtained dependency, and create is a static
 * shorthand for the constructor. Nothing is cached here, so two calls give two separate caches.
 */
package app.ads2;

public final class RewardCacheFactory implements Factory {

    public final Provider3<RewardCacheDependency> dependencyProvider;

    public RewardCacheFactory(final Provider3<RewardCacheDependency> dependencyProvider) {
        super();
        this.dependencyProvider = dependencyProvider;
    }

    public static RewardCacheFactory create(final Provider3<RewardCacheDependency> provider) {
        return new RewardCacheFactory(provider);
    }

    @Override
    public final Object get() {
        final RewardCacheDependency dependency = this.dependencyProvider.get();
        return new RewardCache(dependency);
    }
}

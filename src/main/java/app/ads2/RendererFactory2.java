/*
 * Provider that builds a new BundleRequestRunner on every get from four injected providers: the
 * ads initializer, a request state builder, a lock holder and the mediation config. Each get reads
 * every provider again, so no runner is shared between calls.
 */
package app.ads2;

public final class RendererFactory2 implements Provider2 {
    public final Provider3<AdsInitializer> initializer;
    public final Provider3<RequestState.Builder> adLoader;
    public final Provider3<LockHolder> lockHolder;
    public final Provider3<MediationConfig> mediationConfig;

    public RendererFactory2(Provider3<AdsInitializer> initializer, Provider3<RequestState.Builder> adLoader, Provider3<LockHolder> lockHolder, Provider3<MediationConfig> mediationConfig) {
        super();
        this.initializer = initializer;
        this.adLoader = adLoader;
        this.lockHolder = lockHolder;
        this.mediationConfig = mediationConfig;
    }

    @Override
    public final Object get() {
        return new BundleRequestRunner(this.initializer.get(), this.adLoader.get(), this.lockHolder.get(), this.mediationConfig.get());
    }
}

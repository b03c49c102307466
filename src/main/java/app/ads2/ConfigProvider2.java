/*
 * Factory that builds a NativeAdDelegate from a URL string, an InternalNativeAd and its
 * NativeAdAssets. It resolves each provider on every get call, so any reuse depends on those
 * providers.
 */
package app.ads2;

public final class ConfigProvider2 implements Factory {
    public final Provider3<InternalNativeAd> nativeAdProvider;
    public final Provider3<NativeAdAssets> assetsProvider;
    public final Provider3<String> urlProvider;

    public ConfigProvider2(Provider3<String> provider3, Provider3<InternalNativeAd> provider32, Provider3<NativeAdAssets> provider33) {
        this.urlProvider = provider3;
        this.nativeAdProvider = provider32;
        this.assetsProvider = provider33;
    }

    @Override
    public final Object get() {
        return new NativeAdDelegate(this.urlProvider.get(), this.nativeAdProvider.get(), this.assetsProvider.get());
    }

    /**
     * Static creation helper whose argument order matches the constructor: URL, native ad, assets.
     */
    public static ConfigProvider2 of(Provider3<String> provider3, Provider3<InternalNativeAd> provider32, Provider3<NativeAdAssets> provider33) {
        return new ConfigProvider2(provider3, provider32, provider33);
    }
}

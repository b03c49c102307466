/*
 * Factory that builds a new Query on each get from three providers, passed in the order string,
 * InternalNativeAd, NativeAdAssets.
 */
package app.ads2;

public final class QueryProvider implements Factory {
    public final Provider3<NativeAdAssets> extraProvider;
    public final Provider3<InternalNativeAd> configProvider;
    public final Provider3<String> stringProvider;

    /**
     * The parameter order differs from the field declaration order; create forwards its arguments
     * in this same parameter order.
     */
    public QueryProvider(Provider3<String> provider3, Provider3<InternalNativeAd> provider32, Provider3<NativeAdAssets> provider33) {
        this.stringProvider = provider3;
        this.configProvider = provider32;
        this.extraProvider = provider33;
    }

    public static QueryProvider create(Provider3<String> provider3, Provider3<InternalNativeAd> provider32, Provider3<NativeAdAssets> provider33) {
        return new QueryProvider(provider3, provider32, provider33);
    }

    @Override
    public final Object get() {
        // All three providers are queried on every call, so each get yields a distinct Query.
        return new Query(this.stringProvider.get(), this.configProvider.get(), this.extraProvider.get());
    }
}

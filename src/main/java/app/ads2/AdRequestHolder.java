/*
 * Holds a request configuration and a size value together in two final fields, each set once by
 * the constructor.
 */
package app.ads2;

public final class AdRequestHolder {
    public final AdRequestInfoParcel requestConfig;
    public final EqualityContract adSize;

    public AdRequestHolder(AdRequestInfoParcel requestConfig, EqualityContract adSize, CacheKeyFallbackHandler owner) {
        this.requestConfig = requestConfig;
        this.adSize = adSize;
    }
}

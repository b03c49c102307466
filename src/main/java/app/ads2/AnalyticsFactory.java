/*
 * Exposes the Analytics held in an AdapterConfig's sessionResult field as a factory value, and
 * rejects a null result.
 */
package app.ads2;

public final class AnalyticsFactory implements Factory {
    public final AdapterConfig config;

    public AnalyticsFactory(AdapterConfig config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return provideAnalytics(config);
    }

    /**
     * Reads the field again on every call, so it returns whatever sessionResult holds at that
     * moment.
     */
    public static Analytics provideAnalytics(AdapterConfig config) {
        Analytics sessionResult = config.sessionResult;
        AppServices.Logger2.checkNotNull(sessionResult,
                "Cannot return null from a non-@Nullable @Provides method");
        return sessionResult;
    }
}

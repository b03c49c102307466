/*
 * Captures the shared clock's reading at construction and holds the given request parameters.
 */
package app.ads2;

public final class AdTiming {
    public final long timeoutMillis = ((AppServices.Clock) AdServices.ServiceLocator.instance.externalApi).now();
    public final RequestParams loader;

    public AdTiming(AdLoader5 owner, RequestParams pair) {
        this.loader = pair;
    }
}

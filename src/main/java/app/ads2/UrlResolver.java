/*
 * Singleton transformer that picks a URL from a ClientEvent's info: the primary URL when non-null,
 * otherwise the fallback, otherwise an empty string, so it never returns null. Any argument that
 * is not a ClientEvent fails the cast.
 */
package app.ads2;

public final class UrlResolver implements Transformer {
    public static final Transformer instance = new UrlResolver();

    @Override
    public final Object transform(AdManagerBinderInterface adManagerBinderInterface) {
        ClientEvent clientEvent = (ClientEvent) adManagerBinderInterface;
        String primaryUrl = clientEvent.data.info.getPrimaryUrl();
        if (primaryUrl != null) {
            return primaryUrl;
        }
        String fallbackUrl = clientEvent.data.info.getFallbackUrl();
        if (fallbackUrl != null) {
            return fallbackUrl;
        }
        return "";
    }
}

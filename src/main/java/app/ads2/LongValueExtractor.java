/*
 * Transformer that casts the response to AdEntry and returns its payload's request value; any
 * other response type throws ClassCastException.
 */
package app.ads2;

public final class LongValueExtractor implements Transformer {
    public static final Transformer INSTANCE = new LongValueExtractor();

    @Override
    public final Object transform(PluginResponse response) {
        AdEntry entry = (AdEntry) response;
        return entry.payload.request.value;
    }
}

package app.lookup;

/** A decoder that {@link Lookups2} found: the codec's name and the MIME type it decodes. */
public final class LookupResult {
    public final String name;
    public final String mimeType;

    public LookupResult(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }
}

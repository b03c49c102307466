package markup;

/** The kinds of markup attributes, looked up by an attribute's local name. */
public final class ElementRegistry {
    private ElementRegistry() {
    }

    public enum KindLookup {
        UNSUPPORTED;

        /** A name that no kind carries gives UNSUPPORTED. */
        public static KindLookup fromName(String name) {
            for (KindLookup kind : values()) {
                if (kind.name().equalsIgnoreCase(name)) {
                    return kind;
                }
            }
            return UNSUPPORTED;
        }
    }
}

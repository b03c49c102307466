package app.ads2;

/**
 * Converts exception to empty string, ignoring it.
 */
public final class EmptyStringMapper implements Transformer2 {

    public static final Transformer2 INSTANCE = new EmptyStringMapper();

    @Override
    public final Object apply(Object value) {
        // A null value passes this cast; any non-Exception throws ClassCastException.
        Exception ignored = (Exception) value;
        return "";
    }

}

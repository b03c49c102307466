package app.ads2;

/** {@link StringStrategy#FALLBACK}: takes the new value, and keeps the old one where the new one is null. */
public final class ListenerFactory extends StringStrategy {
    @Override
    public final String combine(String oldValue, String newValue) {
        return newValue != null ? newValue : oldValue;
    }
}

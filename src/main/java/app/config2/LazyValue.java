package app.config2;

/** A message field read lazily from its bytes (LazyValue2 holds the bytes and the message). */
public final class LazyValue extends LazyValue2 {
    public static final LazyValue DEFAULT = new LazyValue();

    /** The field that holds nothing. */
    public static LazyValue getDefault() {
        return DEFAULT;
    }
}

package app.config2;

/**
 * Has no state or methods; INSTANCE is the one shared value.
 */
public final class NoOpFactory implements Marker {
    public static final Marker INSTANCE = new NoOpFactory();
}

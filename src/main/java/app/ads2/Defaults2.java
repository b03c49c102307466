package app.ads2;

/**
 * Holds one shared DefaultsImpl, created when this class is first initialized.
 */
public final class Defaults2 {
    public static final DefaultsImpl INSTANCE = new DefaultsImpl();
}

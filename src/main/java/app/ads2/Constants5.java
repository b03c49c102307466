/*
 * Holds the single shared ConstantsImpl instance in a static field.
 */
package app.ads2;

public final class Constants5 {
    public static final ConstantsImpl INSTANCE = new ConstantsImpl();
}

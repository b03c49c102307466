/*
 * Holds one shared DefaultProvider, created when the class initializes.
 */
package app.ads2;

public final class DefaultValueHolder {
    public static final DefaultProvider instance = new DefaultProvider();
}

/*
 * Holds one shared NullCheckingProvider, created when the class initializes.
 */
package app.ads2;

public final class SingletonHolder {
    public static final NullCheckingProvider instance = new NullCheckingProvider();
}

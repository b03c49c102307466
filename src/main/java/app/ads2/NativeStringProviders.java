/*
 * Holds one shared NativeStringProvider, created when the class first loads.
 */
package app.ads2;

public final class NativeStringProviders {
    public static final NativeStringProvider INSTANCE = new NativeStringProvider();
}

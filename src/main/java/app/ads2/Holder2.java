/*
 * Holds one Singleton, created when Holder2 is initialized and shared through INSTANCE.
 */
package app.ads2;

public final class Holder2 {
    public static final Singleton INSTANCE = new Singleton();
}

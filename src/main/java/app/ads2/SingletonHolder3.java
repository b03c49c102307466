/*
 * Holds a single eagerly created Singleton, shared through a static field.
 */
package app.ads2;

public final class SingletonHolder3 {

    public static final Singleton instance = new Singleton();
}

/*
 * Creates one shared LocalInstance when the class loads, for all callers.
 */
package app.ads2;

public final class LocalHolder {
    public static final LocalInstance instance = new LocalInstance();
}

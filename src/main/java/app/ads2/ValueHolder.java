/*
 * Holds one shared HeldValue, created when the class is loaded.
 */
package app.ads2;

public final class ValueHolder {
    public static final HeldValue instance = new HeldValue();
}

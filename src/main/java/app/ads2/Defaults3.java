/*
 * Holds the single shared AppOpenAdUnitProvider instance in a static field.
 */
package app.ads2;

public final class Defaults3 {
    public static final AppOpenAdUnitProvider INSTANCE = new AppOpenAdUnitProvider();
}

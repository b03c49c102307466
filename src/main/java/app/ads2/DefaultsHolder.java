/*
 * Holds one shared Defaults instance, created when the class is initialized.
 */
package app.ads2;

public final class DefaultsHolder {
    public static final Defaults INSTANCE = new Defaults();
}

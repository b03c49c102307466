/*
 * Holds one shared DefaultProvider, created when the class is initialized.
 */
package app.ads2;

public final class ConstantsHolder {
    public static final DefaultProvider sharedInstance = new DefaultProvider();
}

/*
 * Holds one shared DefaultProvider2, created when the class is initialized.
 */
package app.ads2;

public final class InstanceHolder {
    public static final DefaultProvider2 instance = new DefaultProvider2();
}

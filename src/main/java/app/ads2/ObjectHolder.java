/*
 * Holds one shared NullCheckedProvider2, created when the class initializes.
 */
package app.ads2;

public final class ObjectHolder {
    public static final NullCheckedProvider2 instance = new NullCheckedProvider2();
}

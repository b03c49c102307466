/*
 * Creates one shared ConstantProvider when the class loads, for all callers.
 */
package app.ads2;

public final class ServiceHolder2 {
    public static final ConstantProvider instance = new ConstantProvider();
}

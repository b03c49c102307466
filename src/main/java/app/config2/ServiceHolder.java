/*
 * Holds one shared Passthrough in a public, reassignable static field.
 */
package app.config2;

public final class ServiceHolder {
    public static Passthrough DEFAULT = new Passthrough();
}

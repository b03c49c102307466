/*
 * Holds one shared ExecutorSupplier, built with a null short array.
 */
package app.archive;

public final class Defaults {
    public static final ExecutorSupplier DEFAULT = new ExecutorSupplier((short[]) null);
}

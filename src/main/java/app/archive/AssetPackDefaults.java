/*
 * Holds a shared ExecutorSupplier built through its byte[] overload with a null tag.
 */
package app.archive;

public final class AssetPackDefaults {
    public static final ExecutorSupplier EMPTY = new ExecutorSupplier((byte[]) null);
}

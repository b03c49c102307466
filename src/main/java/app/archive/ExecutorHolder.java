/*
 * Holds one shared ExecutorSupplier of kind 0, created when the class loads.
 */
package app.archive;

public final class ExecutorHolder {
    public static final ExecutorSupplier executors = new ExecutorSupplier();
}

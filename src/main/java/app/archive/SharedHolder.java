/*
 * Keeps one static ExecutorSupplier, created once when the class initialises.
 */
package app.archive;

public final class SharedHolder {
  public static final ExecutorSupplier SHARED = new ExecutorSupplier((char[]) null);
}

/*
 * Holds one shared ExecutorFactory, created when the class is first initialized.
 */
package app.ads2;

public final class ExecutorHolder {
  public static final ExecutorFactory executor = new ExecutorFactory();
}

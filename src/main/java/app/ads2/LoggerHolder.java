/*
 * Holds one shared StringListFactory, created when the class is first initialized.
 */
package app.ads2;

public final class LoggerHolder {
  public static final StringListFactory instance = new StringListFactory();
}

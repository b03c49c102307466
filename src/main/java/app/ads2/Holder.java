/*
 * Holds a single shared JpFactory that is created when the class is initialized.
 */
package app.ads2;

public final class Holder {
  public static final JpFactory instance = new JpFactory();
}

/*
 * Holds one shared ConstantProvider instance in a static field.
 */
package app.ads2;

public final class Constants2 {
  public static final ConstantProvider INSTANCE = new ConstantProvider();
}

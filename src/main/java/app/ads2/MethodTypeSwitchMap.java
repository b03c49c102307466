/*
 * Holds a lookup table sized to the number of Registry.MethodToInvoke values that maps positions
 * to case numbers 1 to 7. For example, position 3 maps to 1 and position 0 maps to 6; positions
 * that are never set stay 0.
 */
package app.ads2;

public final class MethodTypeSwitchMap {
  public static final int[] mapping = new int[Registry.MethodToInvoke.values().length];

  static {
    try {
      mapping[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}

/*
 * Lookup table from Registry.MethodToInvoke ordinals to small case numbers. It is sized to the
 * number of enum constants and filled once by the static initializer. Any ordinal that gets no
 * assignment keeps the value 0.
 */
package app.ads2;

public final class ProtoSwitchMap {
  public static final int[] ordinalMap = new int[Registry.MethodToInvoke.values().length];

  static {
    try {
      // For example, ordinal 3 maps to case 1, and ordinal 0 maps to case 6.
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {}
  }
}

/*
 * Lookup table from Registry.MethodToInvoke ordinals to small case numbers 1 to 7, filled once
 * when the class loads.
 */
package app.ads2;

public final class SwitchMap2 {
  /**
   * Sized to the enum's constant count, so index ordinal 3 yields 1 and ordinal 0 yields 6.
   */
  public static final int[] ordinals = new int [Registry.MethodToInvoke.values().length];

  static {
    try {
      ordinals[3] = 1;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      ordinals[4] = 2;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      ordinals[2] = 3;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      ordinals[5] = 4;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      ordinals[6] = 5;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      ordinals[0] = 6;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      ordinals[1] = 7;
    }
    catch (NoSuchFieldError ignored) {
    }
  }
}

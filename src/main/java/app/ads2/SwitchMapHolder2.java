/*
 * Holds a table, built at class load, that maps Registry.MethodToInvoke ordinals to case numbers 1
 * through 7.
 */
package app.ads2;

public final class SwitchMapHolder2 {
  public static final int[] ordinals = new int[Registry.MethodToInvoke.values().length];

  static {
    // Each store sits in its own try, so a NoSuchFieldError on one leaves the others set; ordinal
    // 4, for example, maps to 2.
    try {
      ordinals[3] = 1;
    }
    catch (final NoSuchFieldError ignored) {}
    try {
      ordinals[4] = 2;
    }
    catch (final NoSuchFieldError ignored) {}
    try {
      ordinals[2] = 3;
    }
    catch (final NoSuchFieldError ignored) {}
    try {
      ordinals[5] = 4;
    }
    catch (final NoSuchFieldError ignored) {}
    try {
      ordinals[6] = 5;
    }
    catch (final NoSuchFieldError ignored) {}
    try {
      ordinals[0] = 6;
    }
    catch (final NoSuchFieldError ignored) {}
    try {
      ordinals[1] = 7;
    }
    catch (final NoSuchFieldError ignored) {}
  }
}

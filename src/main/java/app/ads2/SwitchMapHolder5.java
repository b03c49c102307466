/*
 * Fills a lookup table indexed by MethodToInvoke ordinal with case numbers 1 to 7 at fixed
 * positions. Each store sits in its own try.
 */
package app.ads2;

/**
 * Switch table for the {@link Registry.MethodToInvoke} values.
 */
public final class SwitchMapHolder5 {
  public static final int[] METHOD_SWITCH_MAP = new int[Registry.MethodToInvoke.values().length];

  static {
    try {
      // Slots are written by literal index, so reordering MethodToInvoke changes the mapping, and
      // fewer than seven values makes class initialization fail.
      METHOD_SWITCH_MAP[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_SWITCH_MAP[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_SWITCH_MAP[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_SWITCH_MAP[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_SWITCH_MAP[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_SWITCH_MAP[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_SWITCH_MAP[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}

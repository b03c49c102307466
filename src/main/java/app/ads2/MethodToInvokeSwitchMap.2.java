package app.ads2;

/**
 * Maps {@code Registry.MethodToInvoke} ordinals to switch case numbers.
 */
public final class MethodToInvokeSwitchMap {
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

/*
 * Static table from ProtoMessage.MethodToInvoke ordinals to case numbers 1 through 7, sized to the
 * enum's constant count; entries never assigned stay 0.
 */
package app.ads2;

public final class ProtoSwitchMapA {
  // Indexed by operation ordinal.
  public static final int[] switchMap = new int[ProtoMessage.MethodToInvoke.values().length];

  static {
    // Indices 0 to 6 are written, so the enum needs at least seven constants. For example, ordinal
    // 3 maps to 1 and ordinal 0 to 6; each store has its own try.
    try {
      switchMap[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}

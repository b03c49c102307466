/*
 * A table sized to the MethodToInvoke enum that maps ordinals to switch case numbers 1 through 7;
 * for example, ordinal 3 maps to 1 and ordinal 0 maps to 6. Slots that are never set stay 0.
 */
package app.ads2;

public final class StatusCodeMap {
  public static final int[] switchMap;

  static {
    // The enum needs at least seven constants, because an index past the end throws
    // ArrayIndexOutOfBoundsException, which the catches do not handle.
    int[] iArr = new int[LiteMessage.MethodToInvoke.values().length];
    switchMap = iArr;
    try {
      iArr[3] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      switchMap[4] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    try {
      switchMap[2] = 3;
    } catch (NoSuchFieldError unused3) {
    }
    try {
      switchMap[5] = 4;
    } catch (NoSuchFieldError unused4) {
    }
    try {
      switchMap[6] = 5;
    } catch (NoSuchFieldError unused5) {
    }
    try {
      switchMap[0] = 6;
    } catch (NoSuchFieldError unused6) {
    }
    try {
      switchMap[1] = 7;
    } catch (NoSuchFieldError unused7) {
    }
  }
}

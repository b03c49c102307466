/*
 * Builds a table indexed by MethodToInvoke ordinal that gives a switch case number. For example,
 * ordinal 3 maps to case 1. Ordinals not assigned keep 0.
 */
package app.ads2;

/**
 * Maps {@link LiteMessage.Operation} ordinals to switch case numbers.
 */
public final class OperationSwitchMap {
  public static final int[] ordinalMap = new int[LiteMessage.MethodToInvoke.values().length];

  static {
    try {
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}

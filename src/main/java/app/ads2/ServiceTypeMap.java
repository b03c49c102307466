package app.ads2;

/**
 * Lookup table from {@link LiteMessage.MethodToInvoke} ordinals to switch case numbers.
 */
public final class ServiceTypeMap {

  /** Case numbers indexed by ordinal of {@link LiteMessage.MethodToInvoke}. */
  public static final int[] ordinalMap = new int[LiteMessage.MethodToInvoke.values().length];

  static {
    // Each entry has its own try, so one NoSuchFieldError leaves the other entries set. Unlisted
    // ordinals keep 0, which no case number uses.
    try {
      // Indices go up to 6, so Operation needs at least seven constants. Otherwise the uncaught
      // ArrayIndexOutOfBoundsException fails class initialization.
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError ignored) {
    }
  }
}

package app.ads2;

/**
 * Lookup table from {@link LiteMessage.MethodToInvoke} ordinals to switch case numbers.
 */
public final class ServiceTypeMap2 {

  /** Case numbers indexed by ordinal of {@link LiteMessage.MethodToInvoke}. */
  public static final int[] ordinalMap = new int[LiteMessage.MethodToInvoke.values().length];

  static {
    // Same table as ServiceTypeMap. Each entry has its own try, so one NoSuchFieldError leaves the
    // others set. Unlisted ordinals stay 0.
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

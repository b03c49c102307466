/*
 * Fills two lookup tables indexed by enum ordinal, one for curve constants and one for compression
 * constants. Each table maps its constants to case numbers 1 to 3, and any slot left unassigned
 * stays 0.
 */
package app.ads2;

/** Switch tables for the {@link EllipticCurve} and {@link CompressionMode} enums. */
public final class EnumSwitchMaps {
  public static final int[] CURVE_SWITCH_MAP = new int[EllipticCurve.values().length];
  public static final int[] POINT_FORMAT_SWITCH_MAP;

  static {
    // Each store has its own try, so a constant missing at run time leaves its slot 0 without
    // skipping the others.
    try {
      CURVE_SWITCH_MAP[EllipticCurve.NIST_P256.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      CURVE_SWITCH_MAP[EllipticCurve.NIST_P384.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      CURVE_SWITCH_MAP[EllipticCurve.NIST_P521.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    POINT_FORMAT_SWITCH_MAP = new int[CompressionMode.values().length];
    try {
      POINT_FORMAT_SWITCH_MAP[CompressionMode.UNCOMPRESSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      POINT_FORMAT_SWITCH_MAP[CompressionMode.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      POINT_FORMAT_SWITCH_MAP[CompressionMode.COMPRESSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}

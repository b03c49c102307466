package app.ads2;

import java.util.UUID;

public final class MediaUtils {

  /** A UUID consisting of all zeroes. */
  public static final UUID NIL_UUID = new UUID(0L, 0L);

  static {
    new UUID(1186680826959645954L, -5988876978535335093L);
    new UUID(-1301668207276963122L, -6645017420763422227L);
    new UUID(-7348484286925749626L, -6083546864340672619L);
  }

  public static final int BUFFER_SIZE = ObjectUtil.SDK_INT < 23 ? 1020 : 6396;

  /**
   * Converts microseconds to milliseconds.
   *
   * @param timeUs A value in microseconds.
   * @return The equivalent value in milliseconds.
   */
  public static long usToMs(long timeUs) {
    return timeUs == -9223372036854775807L ? -9223372036854775807L : (timeUs / 1000);
  }

  /**
   * Converts milliseconds to microseconds.
   *
   * @param timeMs A value in milliseconds.
   * @return The equivalent value in microseconds.
   */
  public static long msToUs(long timeMs) {
    return timeMs == -9223372036854775807L ? -9223372036854775807L : (timeMs * 1000);
  }

}

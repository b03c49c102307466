package services;

/** Play Core's static helpers: a session's status, little-endian numbers of a zip header. */
public final class Logger2 {
  private Logger2() {
  }

  /** Completed (4), failed (5) and cancelled (6) sessions are over. */
  public static boolean isTerminalState(int status) {
    return status == 4 || status == 5 || status == 6;
  }

  public static long readLeInt(byte[] buffer, int offset) {
    return ((readLeShort(buffer, offset + 2) & 0xFFFFL) << 16) | (readLeShort(buffer, offset) & 0xFFFFL);
  }

  public static int readLeShort(byte[] buffer, int offset) {
    return (buffer[offset] & 0xFF) | ((buffer[offset + 1] & 0xFF) << 8);
  }

  /** A provided value must not be null: checks it and hands it back. */
  public static <T> T register(T value) {
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }
}

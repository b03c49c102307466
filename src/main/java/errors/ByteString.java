package errors;

import java.util.HashMap;
import java.util.Map;

/** The asset pack error codes' names, and the anchor of each on the error codes' reference page. */
public final class ByteString {
  public static final Map<Integer, String> errorNames = new HashMap<>();
  public static final Map<Integer, String> errorCodes = new HashMap<>();

  static {
    add(-1, "APP_UNAVAILABLE");
    add(-2, "PACK_UNAVAILABLE");
    add(-3, "INVALID_REQUEST");
    add(-4, "DOWNLOAD_NOT_FOUND");
    add(-5, "API_NOT_AVAILABLE");
    add(-6, "NETWORK_ERROR");
    add(-7, "ACCESS_DENIED");
    add(-10, "INSUFFICIENT_STORAGE");
    add(-11, "PLAY_STORE_NOT_FOUND");
    add(-12, "NETWORK_UNRESTRICTED");
    add(-13, "APP_NOT_OWNED");
    add(-100, "INTERNAL_ERROR");
  }

  private ByteString() {
  }

  private static void add(int code, String name) {
    errorNames.put(code, name);
    errorCodes.put(code, name);
  }
}

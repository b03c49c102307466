/*
 * Builds the task exception for a failed asset pack download, whose message joins the numeric code
 * to a name and reference link looked up from the ByteString tables.
 */
package app.archive;

import callbacks.TaskException;
import errors.ByteString;

/** Exception to represent Asset Pack download failures. */
public class AssetPackError extends TaskException {

  public AssetPackError(int errorCode) {
    super(String.format("Asset Pack Download Error(%d): %s", errorCode, describe(errorCode)));
    // The check can only come after the super call, so the message for 0 is built before the
    // exception is thrown.
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  private static String describe(int errorCode) {
    String description = "";
    if (ByteString.errorNames.containsKey(errorCode)) {
      String name = ByteString.errorNames.get(errorCode);
      String code = ByteString.errorCodes.get(errorCode);
      description =
          String.format(
              "%s (https://developer.android.com/reference/com/google/android/play/core"
                  + "/assetpacks/model/AssetPackErrorCode"
                  + ".html#%s)",
              name, code);
    }
    return description;
  }
}

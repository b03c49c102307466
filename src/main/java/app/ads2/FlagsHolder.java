package app.ads2;

import org.json.JSONObject;

/**
 * Exposes the three Analytics flags. toJson returns null and isEnabledByDefault returns false
 * unless a subclass overrides them.
 */
public class FlagsHolder {
  public final Analytics flags;

  public FlagsHolder(Analytics flags) {
    this.flags = flags;
  }

  public boolean shouldContinue() {
    return flags.continueFlag;
  }

  public boolean shouldThrow() {
    return flags.throwFlag;
  }

  public boolean shouldSwitch() {
    return flags.switchFlag;
  }

  public JSONObject toJson() {
    return null;
  }

  public boolean isEnabledByDefault() {
    return false;
  }
}

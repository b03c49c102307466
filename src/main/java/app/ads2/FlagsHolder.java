package app.ads2;

import org.json.JSONObject;

/**
 * Exposes the three SessionResult flags. toJson returns null and isEnabledByDefault returns false
 * unless a subclass overrides them.
 */
public class FlagsHolder {
  public final SessionResult flags;

  public FlagsHolder(SessionResult flags) {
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

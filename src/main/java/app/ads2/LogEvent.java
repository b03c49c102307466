/*
 * Pairs an event name, taken from the first constructor argument, with a Bundle of parameters.
 */
package app.ads2;

import android.os.Bundle;

public final class LogEvent {
  public final String name;
  public final Bundle params;

  public LogEvent(String screenClass, String screenName, Bundle paramsBundle) {
    this.name = screenClass;
    this.params = paramsBundle;
  }
}

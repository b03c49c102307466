/*
 * Callback for one event with its origin, name, parameters and timestamp.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener2 {
  void onEvent(String originalinName, String eventName, Bundle params, long timestamp);
}

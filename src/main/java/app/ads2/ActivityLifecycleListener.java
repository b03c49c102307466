/*
 * Callback contract for activity pause and resume events, plus a per-activity allow check.
 */
package app.ads2;

import android.app.Activity;

public interface ActivityLifecycleListener {
  void onActivityPaused(Activity activity);
  void onActivityResumed(Activity activity);
  boolean isActivityAllowed(Activity activity);
}

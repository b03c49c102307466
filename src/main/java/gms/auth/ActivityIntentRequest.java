/*
 * Immutable BaseRequest that pairs an Intent with an Activity and an int request code.
 */
package gms.auth;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentRequest
    extends BaseRequest {
  public final Intent intent;
  public final Activity activity;
  public final int requestCode;

  public ActivityIntentRequest(Intent intent, Activity activity, int requestCode) {
    this.intent = intent;
    this.activity = activity;
    this.requestCode = requestCode;
  }
}

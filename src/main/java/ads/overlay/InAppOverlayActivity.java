/*
 * In-app variant of the overlay, only forwarding the hosting activity to its parent.
 */
package ads.overlay;

import android.app.Activity;

public final class InAppOverlayActivity extends AdOverlayActivity {

  public InAppOverlayActivity(Activity activity) {
    super(activity);
  }
}

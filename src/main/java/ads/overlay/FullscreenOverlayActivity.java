/*
 * Fullscreen variant of the overlay; all behavior comes from the base class.
 */
package ads.overlay;

import android.app.Activity;

public final class FullscreenOverlayActivity extends AdOverlayActivity {

  public FullscreenOverlayActivity(Activity activity) {
    super(activity);
  }
}

/*
 * Banner variant of the overlay, adding nothing beyond the base class constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class BannerOverlayActivity extends AdOverlayActivity {

 public BannerOverlayActivity(Activity activity) {
    super(activity);
  }
}

/*
 * Overlay used when the launch data has no valid overlay type: it logs an error and finishes at
 * once.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import Services.Logger2;

public final class ErrorOverlayActivity extends AdOverlayActivity {

  public ErrorOverlayActivity(Activity activity) {
    super(activity);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    Logger2.logError("AdOverlayParcel is null or does not contain valid overlay type.");
    // The reason is set before finish() is called and is recorded as OTHER.
    this.closeReason = CloseType.OTHER;
    activity.finish();
  }
}

/*
 * Supplies full-size layout params and judges a view visible by whether it is attached to a
 * window.
 */
package ads.webview;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class Api19Helper extends Api18Helper {
  @Override
  public final ViewGroup.LayoutParams createLayoutParams() {
    // -1 is MATCH_PARENT for both width and height.
    return new ViewGroup.LayoutParams(-1, -1);
  }

  @Override
  public final boolean isViewVisible(View view) {
    return view.isAttachedToWindow();
  }
}

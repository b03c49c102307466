package app.nativead;

import android.content.Context;
import android.widget.RelativeLayout;

/** Container view used to host a native ad on the screen output. */
public class AdContainerView extends RelativeLayout {

  /**
   * With only a Context constructor, this view cannot be inflated from XML layouts.
   */
  public AdContainerView(Context context) {
    super(context);
  }
}

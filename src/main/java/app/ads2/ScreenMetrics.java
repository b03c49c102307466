package app.ads2;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen of an ad's web view: its size in pixels and density. */
public final class ScreenMetrics {
  public final Context context;

  public ScreenMetrics(Context context) {
    this.context = context;
  }

  public DisplayMetrics getDisplayMetrics() {
    return context.getResources().getDisplayMetrics();
  }

  /** Pixels in density-independent pixels, as the page measures them. */
  public int toDp(int pixels) {
    return Math.round(pixels / getDisplayMetrics().density);
  }
}

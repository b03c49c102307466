/*
 * Runnable that, when run, sets the window background of the activity reached through the given
 * CachedImageTask's overlay to the stored drawable.
 */
package ads.overlay;

import android.graphics.drawable.Drawable;

public final class WindowBackgroundSetter implements Runnable {
  public final CachedImageTask host;
  public final Drawable drawable;

  public WindowBackgroundSetter(CachedImageTask host, Drawable drawable) {
    this.host = host;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    host.overlay.activity.getWindow().setBackgroundDrawable(this.drawable);
  }
}

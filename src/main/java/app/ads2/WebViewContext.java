package app.ads2;

import android.content.Context;
import android.content.MutableContextWrapper;

/**
 * The context of an ad's web view: the application's until an activity shows the view
 * ({@link AdWebView#attachContext}), so the view can move from one activity to another.
 */
public final class WebViewContext extends MutableContextWrapper {
  public WebViewContext(Context context) {
    super(context);
  }
}

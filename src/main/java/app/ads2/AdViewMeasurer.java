package app.ads2;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells an ad's page the screen and the place of its view once the page's MRAID script has loaded
 * (its "/mraidLoaded" message), and each new size of the view afterwards.
 */
public final class AdViewMeasurer implements AttributeHandler<AdWebView> {
  public final AdWebView adWebView;
  public final View view;
  public final ScreenMetrics screenMetrics;
  public boolean loaded;
  public int width = -1;
  public int height = -1;

  public AdViewMeasurer(AdWebView adWebView, View view, ScreenMetrics screenMetrics) {
    this.adWebView = adWebView;
    this.view = view;
    this.screenMetrics = screenMetrics;
  }

  @Override
  public void handle(AdWebView target, Map<String, String> params) {
    loaded = true;
    Map<String, Object> screen = new HashMap<>();
    screen.put("width", screenMetrics.toDp(screenMetrics.getDisplayMetrics().widthPixels));
    screen.put("height", screenMetrics.toDp(screenMetrics.getDisplayMetrics().heightPixels));
    screen.put("density", screenMetrics.getDisplayMetrics().density);
    adWebView.emitEventMap("onScreenInfoChanged", screen);
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    Map<String, Object> position = new HashMap<>();
    position.put("x", screenMetrics.toDp(location[0]));
    position.put("y", screenMetrics.toDp(location[1]));
    position.put("width", screenMetrics.toDp(view.getWidth()));
    position.put("height", screenMetrics.toDp(view.getHeight()));
    adWebView.emitEventMap("onDefaultPositionChanged", position);
    if (width >= 0) {
      sendSize();
    }
  }

  /** The view's new size in pixels; the page hears of it once it has loaded. */
  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
    if (loaded) {
      sendSize();
    }
  }

  public void sendSize() {
    Map<String, Object> size = new HashMap<>();
    size.put("width", screenMetrics.toDp(width));
    size.put("height", screenMetrics.toDp(height));
    adWebView.emitEventMap("onSizeChanged", size);
  }
}

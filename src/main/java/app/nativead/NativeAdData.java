/*
 * Abstract model for native ad content. Subclasses supply the text assets, icon, store, price,
 * star rating and a callbacks object, and an OnLoadListener receives the instance through
 * onNativeAdLoaded.
 */
package app.nativead;

import app.ads2.AdsFacade;

/** Top-level model for native ad content. */
public abstract class NativeAdData {

  public NativeAdData() {}

  public abstract String getCallToAction();

  public abstract String getAdvertiser();

  public abstract String getBody();

  public abstract String getHeadline();

  public abstract Object getIcon();

  public abstract String getStore();

  @Deprecated
  public abstract AdsFacade.Callbacks getVideoController();

  public abstract Double getStarRating();

  public abstract String getPrice();

  public static interface OnLoadListener {
    void onNativeAdLoaded(NativeAdData nativeAdData);
  }
}

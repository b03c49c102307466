/*
 * Presents an ad shown inside an app's view: forwards load and click callbacks, applies sizes to
 * the web view's container, and answers orientation, size and video-controller queries. A size
 * passed to applyAdSize is kept in currentAdSize and from then on wins in getAdSize over the live
 * view size or the analytics size list.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;

/**
 * Implementation of {@link BasePresenter} with view-specific hooks in place.
 */
public final class AdViewPresenter extends BasePresenter {
  public final Context context;
  public final AdSizeSpec adSize;
  public final View adView;
  public final AdWebView adWebView;
  public final VideoControllerProvider videoController;
  public final FrameLayoutProvider adFrameLayout;
  public final ReadyObserver loader;

  public final Provider2<EventReporter> adEventReporter;
  public final Executor executor;

  /**
   * Null until applyAdSize gets through its null checks; from then on getAdSize converts it
   * instead of measuring.
   */
  public AdSizeInfo currentAdSize;

  public AdViewPresenter(ServiceBundle services,
          Context context,
          AdSizeSpec adSize,
          View adView,
          AdWebView adWebView,
          VideoControllerProvider videoController,
          FrameLayoutProvider adFrameLayout,
          ReadyObserver loader,
          Provider2<EventReporter> adEventReporter,
          Executor executor) {
    super(services);
    this.context = context;
    this.adView = adView;
    this.adWebView = adWebView;
    this.adSize = adSize;
    this.videoController = videoController;
    this.adFrameLayout = adFrameLayout;
    this.loader = loader;
    this.adEventReporter = adEventReporter;
    this.executor = executor;
  }

  @Override
  public void onAdLoaded() {
    loader.notifyReady();
  }

  @Override
  public void onAdClicked() {
    // The notifier task runs on the executor; eventNotifier is then called on the caller's thread.
    executor.execute(new AdLoadNotifier(this));
    eventNotifier.notifyEvent();
  }

  /**
   * Sets given ad size to the ad.
   * 
   * @param layout Parent container to set minimal sizes for.
   * @param adSize Minimal ad size.
   */
  @Override
  public void applyAdSize(ViewGroup layout, AdSizeInfo adSize) {
    // With no container or no web view nothing is applied and currentAdSize is left as it was.
    if (layout == null || adWebView == null) {
      return;
    }
    adWebView.setResultCode(ResultCode.fromFlags(adSize));
    layout.setMinimumHeight(adSize.heightPx);
    layout.setMinimumWidth(adSize.widthPx);
    currentAdSize = adSize;
  }

  @Override
  public VideoControllerRef getVideoController() {
    try {
      return videoController.getVideoController();
    } catch (AdException ignore) {
      return null;
    }
  }

  @Override
  public int getOrientation() {
    // Returns 0 only when the orientation flag is on, the analytics ask for a fixed orientation
    // and the exempt flag is off; otherwise the server settings decide.
    if (Globals.instance.importCache.get(Flags.orientationFlag) && analytics.fixedOrientation
            && !Globals.instance.importCache.get(Flags.orientationExemptFlag)) {
      return 0;
    } else {
      return responseInfo.response.settings.orientation;
    }
  }

  @Override
  public AdSizeSpec getAdSize() {
    if (currentAdSize != null) {
      return Services.Logger2.convertSize(currentAdSize);
    } else if (analytics.useViewSize) {
      // The view's own size is used only if no non-null tag contains "FirstParty"; tags ["a",
      // "FirstPartyX"] fall through to the first listed size.
      boolean match = false;
      for (String id : analytics.tags) {
        if (id == null || !id.contains("FirstParty")) {
          continue;
        }
        match = true;
        break;
      }
      if (!match) {
        return new AdSizeSpec(adView.getWidth(), adView.getHeight(), false);
      }
    }
    return this.analytics.adSizes.get(0);
  }

  @Override
  public AdSizeSpec getAdSizeInfo() {
    return adSize;
  }

  @Override
  public View getAdView() {
    return adView;
  }
}

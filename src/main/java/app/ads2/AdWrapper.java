/*
 * Adapts a remote ad service to a checked-exception API: each method makes exactly one call on the
 * wrapped AdServiceInterface4 and rethrows any Throwable from it as AdException. Context arguments
 * are wrapped in a new BinderWrapper before being passed, and the View result is unwrapped from
 * one. The wrapper keeps no state beyond the service reference, so any required call order is
 * whatever the service itself demands.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class AdWrapper {

  /**
   * Set once in the constructor and shared by every method. It is not checked for null, so a null
   * service surfaces as an AdException on the first call.
   */
  public final AdServiceInterface4 adService;

  public AdWrapper(AdServiceInterface4 adService) {
    this.adService = adService;
  }

  /**
   * Hands the context to initializeContext. Catching Throwable rather than Exception means Errors
   * and runtime exceptions are wrapped too.
   */
  public final void initialize(Context ctx) throws AdException {
    try {
      this.adService.initializeContext(new BinderWrapper<>(ctx));
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Forwards to the service's connect call.
   */
  public final void resume() throws AdException {
    try {
      this.adService.connect();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  public final void pause() throws AdException {
    try {
      this.adService.pause();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  public final void destroy() throws AdException {
    try {
      this.adService.destroy();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * The cast to View sits inside the try, so a result that is not a View is reported as
   * AdException rather than ClassCastException.
   */
  public final View getView() throws AdException {
    try {
      return (View) BinderWrapper.unwrap(this.adService.getWrappedContext());
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Forwards the wrapped context to detachContext with no request data.
   */
  public final void loadBannerAd(Context ctx) throws AdException {
    try {
      this.adService.detachContext(new BinderWrapper<>(ctx));
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Forwards all arguments unchanged to the service's loadAd.
   */
  public final void loadInterstitialAd(Context ctx, AdRequestParcel adRequestParcel, String request, ListenerInterface l) throws AdException {
    try {
      this.adService.loadAd(new BinderWrapper<>(ctx), adRequestParcel, request, l);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  public final void loadRewardedInterstitialAd(Context ctx, AdRequestParcel adRequestParcel, String request, ListenerInterface l) throws AdException {
    try {
      this.adService.loadRewardedInterstitialAd(new BinderWrapper<>(ctx), adRequestParcel, request, l);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Both request strings are passed in order to the service's loadBannerAd.
   */
  public final void loadAppOpenAd(Context ctx, AdRequestParcel adRequestParcel, String request, String request1, ListenerInterface l) throws AdException {
    try {
      this.adService.loadBannerAd(new BinderWrapper<>(ctx), adRequestParcel, request, request1, l);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  public final void loadRewardedAd(Context ctx, AdRequestParcel adRequestParcel, String s, IPlatformCallbacks iPlatformCallbacks, String reqExtra) throws AdException {
    try {
      this.adService.loadRewardedAd(new BinderWrapper<>(ctx), adRequestParcel, null, iPlatformCallbacks, reqExtra);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Forwards to the service's loadRewardedVideo.
   */
  public final void loadAd(Context ctx, AdRequestParcel adRequestParcel, String request, ListenerInterface l) throws AdException {
    try {
      this.adService.loadRewardedVideo(new BinderWrapper<>(ctx), adRequestParcel, request, l);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Forwards to loadInterstitialAd along with the video configuration and string list.
   */
  public final void loadAdWithOptions(Context ctx, AdRequestParcel adRequestParcel, String request, String request1, ListenerInterface l, VideoConfig videoConfig, List<String> list) throws AdException {
    try {
      this.adService.loadInterstitialAd(new BinderWrapper<>(ctx), adRequestParcel, request, request1, l, videoConfig, list);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Forwards to loadRtbInterstitialAd with the given ad size.
   */
  public final void loadAdWithRequest(Context ctx, AdSize adSize, AdRequestParcel adRequestParcel, String request, ListenerInterface l) throws AdException {
    try {
      this.adService.loadRtbInterstitialAd(new BinderWrapper<>(ctx), adSize, adRequestParcel, request, l);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }


  /**
   * Forwards to loadRtbBannerAd, with url passed after request.
   */
  public final void loadAdWithRequestAndUrl(Context ctx, AdSize adSize, AdRequestParcel adRequestParcel, String request, String url, ListenerInterface l) throws AdException {
    try {
      this.adService.loadRtbBannerAd(new BinderWrapper<>(ctx), adSize, adRequestParcel, request, url, l);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Passes the request parcel and string to setUserIdentifier.
   */
  public final void setAdUnit(AdRequestParcel adRequestParcel, String s) throws AdException {
    try {
      this.adService.setUserIdentifier(adRequestParcel, s);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  public final void setMuted(boolean z) throws AdException {
    try {
      this.adService.setMuted(z);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Forwards to showInterstitial.
   */
  public final void showInterstitial() throws AdException {
    try {
      this.adService.showInterstitial();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Forwards to showVideo.
   */
  public final void showVideo() throws AdException {
    try {
      this.adService.showVideo();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Returns the service's adapter settings.
   */
  public final AdInfoInterface getAdInfo() throws AdException {
    try {
      return this.adService.getAdapterSettings();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Returns whatever getSdkVersionInfo reports.
   */
  public final AdVersion getAdMetadata() throws AdException {
    try {
      return this.adService.getSdkVersionInfo();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  public final VideoController getVideoControllerCompat() throws AdException {
    try {
      return this.adService.getVideoController();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Returns the service's native adapter.
   */
  public final AdServiceInterface2 getVideoController() throws AdException {
    try {
      return this.adService.getNativeAdapter();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Returns the adapter response info from the service.
   */
  public final AdDataService getAdSize() throws AdException {
    try {
      return this.adService.getAdapterResponseInfo();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Reports the service's own initialized state; nothing is tracked locally.
   */
  public final boolean isInitialized() throws AdException {
    try {
      return this.adService.isInitialized();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Passes the context, log callback and list to setLogCallback.
   */
  public final void initializeWithAdapters(Context ctx, LogCallback s, List<ParcelableInfo> list) throws AdException {
    try {
      this.adService.setLogCallback(new BinderWrapper<>(ctx), s, list);
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }

  /**
   * Returns the service's getVersionInfo result, unlike getAdMetadata, which reads the SDK version
   * info.
   */
  public final AdVersion getResponseInfo() throws AdException {
    try {
      return this.adService.getVersionInfo();
    } catch (Throwable e) {
      throw new AdException(e);
    }
  }
}

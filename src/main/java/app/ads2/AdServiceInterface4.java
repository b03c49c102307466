/*
 * Declares the binder operations of an ad adapter: connect, destroy and pause calls, loaders for
 * banner, interstitial, rewarded and native ads, show and mute controls, and getters for adapter
 * info, extras and versions. Because it extends IInterface, an implementation can be handed across
 * a Binder through asBinder.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdServiceInterface4 extends IInterface {
  void connect();

  void destroy();

  boolean isReady();

  Bundle getInterstitialAdapterInfo();

  AdServiceInterface2 getNativeAdapter();

  VideoController getVideoController();

  NativeAppInstallAdMapperInterface getAdapterConfig();

  void initializeContext(Wrappers.WrappedObject wrapper);

  Wrappers.WrappedObject getWrappedContext();

  /**
   * Like loadRewardedAd, this loader reports through IPlatformCallbacks, while the other loaders
   * take a ListenerInterface.
   */
  void loadNativeAd(Wrappers.WrappedObject wrapper, IPlatformCallbacks callbacks, List<String> list);

  /**
   * The real-time-bidding loaders are the only ones given an AdSize; the interstitial form takes
   * one string and the banner form takes two.
   */
  void loadRtbInterstitialAd(Wrappers.WrappedObject wrapper, AdSize adSize, AdRequestParcel request, String str, ListenerInterface listener);

  void loadRtbBannerAd(Wrappers.WrappedObject wrapper, AdSize adSize, AdRequestParcel request, String str, String str2, ListenerInterface listener);

  void loadBannerAd(Wrappers.WrappedObject wrapper, AdRequestParcel request, String str, String str2, ListenerInterface listener);

  /**
   * This is the only loader given a VideoConfig and a string list along with its listener.
   */
  void loadInterstitialAd(Wrappers.WrappedObject wrapper, AdRequestParcel request, String str, String str2, ListenerInterface listener, VideoConfig videoConfig, List<String> list);

  void loadRewardedAd(Wrappers.WrappedObject wrapper, AdRequestParcel request, String str, IPlatformCallbacks callbacks, String str2);

  void showVideo();

  void pause();

  void setUserIdentifier(AdRequestParcel request, String str);

  void loadRewardedVideo(Wrappers.WrappedObject wrapper, AdRequestParcel request, String str, ListenerInterface listener);

  void setConsentData(AdRequestParcel request, String str, String str2);

  void setMuted(boolean z);

  Bundle getAdapterExtras();

  AdInfoInterface getAdapterSettings();

  boolean isInitialized();

  void showInterstitial();

  void detachContext(Wrappers.WrappedObject wrapper);

  void loadRewardedInterstitialAd(Wrappers.WrappedObject wrapper, AdRequestParcel request, String str, ListenerInterface listener);

  void loadAd(Wrappers.WrappedObject wrapper, AdRequestParcel request, String str, ListenerInterface listener);

  void setLogCallback(Wrappers.WrappedObject wrapper, LogCallback logCallback, List<ParcelableInfo> list);

  AdDataService getAdapterResponseInfo();

  /**
   * Returns the same type as getAdapterConfig, so callers should not assume the two give the same
   * object.
   */
  NativeAppInstallAdMapperInterface getAdDelegate();

  AdVersion getVersionInfo();

  AdVersion getSdkVersionInfo();
}

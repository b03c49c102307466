/*
 * Binder-facing IInterface for a remote ad service. Setters install listeners, sizes, options and
 * ids. loadAd starts a request. pause, resume, start, showInterstitial and destroy drive the ad's
 * lifecycle, and getters report state such as loading, loaded, adapter name and request bundle.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
  RemoteAppEventListener getAppEventListener();

  PlaybackCallback getAdListener();

  boolean isLoading();

  void setUserId(String str);

  void showLoadingIndicator();

  void destroy();

  void setAdListener(ReadyCallback readyCallback);

  void setAppEventListener(RemoteAppEventListener appEventListener);

  void setAdSizes(AdSize adSize);

  void setCorrelator(ValueParcelable valueParcelable);

  void setIconAdOptions(IconAdOptions iconAdOptions);

  void setVideoOptions(VideoSettings videoSettings);

  void setAdRequestOptions(AdRequestOptions adRequestOptions);

  void setInAppPurchaseListener(InAppPurchaseListener inAppPurchaseListener);

  void setAdClickListener(AdClickListener adClickListener);

  void setVideoControllerListener(ParcelableInt parcelableInt);

  /**
   * Takes the load parameters together with a string argument; when the load completes is decided
   * by the implementation, not by this contract.
   */
  void loadAd(AdLoadParams params, String str);

  void setPublisherCallback(AdEventListener adEventListener);

  void setRewardListener(RewardListener rewardListener);

  void setManualImpressionsEnabled(boolean z);

  /**
   * Answers readiness for a given request parcel, where isLoaded takes no argument.
   */
  boolean isReadyToShow(AdRequestParcel adRequestParcel);

  void setAdUnitId(String str);

  void setImmersiveMode(boolean z);

  String getAdSize();

  void setAdRequestListener(AdRequestListener adRequestListener);

  void setAdLoadListener(PlaybackCallback playbackCallback);

  NativeAdListener getVideoPlaybackState();

  boolean isLoaded();

  String getMediationAdapterName();

  AdSize getAdSizesList();

  String getAdUnitId();

  /**
   * Returns the underlying object in a Wrappers.ObjectWrapper so that it can cross the binder
   * boundary.
   */
  Wrappers.ObjectWrapper getWrappedObject();

  Bundle getRequestBundle();

  void resume();

  VideoController getVideoController();

  void pause();

  void showInterstitial();

  void start();
}

/*
 * Binder-facing contract for an ad adapter. Callers can query its adapter and SDK versions, its
 * video controller and whether it is initialized or loaded. They can also pass app settings,
 * collect signals, load an ad of one format and later show it. Contexts cross the interface as
 * ObjectWrapper values, and load results come back through callback objects rather than return
 * values.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

public interface AdapterInfo extends IInterface {
  void collectSignals(ObjectWrapper context, String format, Bundle serverParams, Bundle extras, AdSize adSize, SignalsCallback2 callback);

  AdVersion getAdapterVersion();

  AdVersion getSdkVersion();

  VideoController getVideoController();

  boolean isInitialized(ObjectWrapper context);

  boolean isLoaded(ObjectWrapper context);

  /**
   * The load methods take the same ad unit, adapter data, request, context and listener, and
   * differ only in callback type; banners also take an AdSize.
   */
  void loadAppOpenAd(String adUnitId, String adapterData, AdRequestParcel request, ObjectWrapper context, EventCallback callback, ListenerInterface listener);

  void loadBannerAd(String adUnitId, String adapterData, AdRequestParcel request, ObjectWrapper context, StringCallbackInterface callback, ListenerInterface listener, AdSize adSize);

  void loadInterstitialAd(String adUnitId, String adapterData, AdRequestParcel request, ObjectWrapper context, ResultListener callback, ListenerInterface listener);

  void loadNativeAd(String adUnitId, String adapterData, AdRequestParcel request, ObjectWrapper context, MessageListener callback, ListenerInterface listener);

  void loadRewardedAd(String adUnitId, String adapterData, AdRequestParcel request, ObjectWrapper context, EventCallback callback, ListenerInterface listener);

  void setAppSettings(String settings);

  /** Shows the loaded interstitial or rewarded ad; false when the adapter could not. */
  boolean showInterstitial(ObjectWrapper context);

  boolean showRewarded(ObjectWrapper context);
}

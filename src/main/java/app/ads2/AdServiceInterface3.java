/*
 * Declares the calls of a Binder-backed service (it extends IInterface) that hand out the SDK's ad
 * objects. Each method takes the caller's context wrapped in an IObjectWrapper and returns another
 * interface type that the caller then drives. Many creators also take an AdapterCreatorInterface
 * and an int clientVersion. The sized ones also take an AdSize and an ad unit id string, so
 * callers must pass arguments in the declared order. Implementations also have to provide
 * asBinder() from IInterface.
 */
package app.ads2;

import android.os.IInterface;

public interface AdServiceInterface3 extends IInterface {

    /**
     * Among the creators that take an AdSize, this is the only one with no
     * AdapterCreatorInterface, so it takes only the size, the unit id and the version.
     */
    AdServiceInterface createBannerAdManager(ObjectWrappers.IObjectWrapper context,
                                  AdSize adSize,
                                  String adUnitId,
                                  int clientVersion);

    InterstitialAdInterface createInterstitialAd(ObjectWrappers.IObjectWrapper context,
                              String adUnitId,
                              AdapterCreatorInterface adapterCreator,
                              int clientVersion);

    RewardedVideoAdInterface getNativeAdLoader(ObjectWrappers.IObjectWrapper context,
                                            AdapterCreatorInterface adapterCreator,
                                            int clientVersion);

    /**
     * This method, createAppOpenAd and createRewardedAdManager share an identical parameter list,
     * so what a caller gets back depends only on which method is called, never on the arguments.
     */
    AdServiceInterface createAdManagerOverlay(ObjectWrappers.IObjectWrapper context,
                                   AdSize adSize,
                                   String adUnitId,
                                   AdapterCreatorInterface adapterCreator,
                                   int clientVersion);

    MediationInterface createNativeAdView(ObjectWrappers.IObjectWrapper context,
                                    AdapterCreatorInterface adapterCreator,
                                    int clientVersion);

    MediaResultCallback createAdInspector(ObjectWrappers.IObjectWrapper context,
                                AdapterCreatorInterface adapterCreator,
                                int clientVersion);

    /**
     * Takes two wrapped objects and no clientVersion, unlike the creators above.
     */
    IAdMediationService getAdInfo(ObjectWrappers.IObjectWrapper context, ObjectWrappers.IObjectWrapper frameLayout);

    RewardedInterstitialAdInterface createRewardedInterstitialAd(ObjectWrappers.IObjectWrapper context,
                       String adUnitId,
                       AdapterCreatorInterface adapterCreator,
                       int clientVersion);

    /**
     * Three wrapped objects and no version or adapter creator; every argument crosses the service
     * as an IObjectWrapper.
     */
    OfflineSignalsInterface getOfflineSignals(ObjectWrappers.IObjectWrapper context,
                                 ObjectWrappers.IObjectWrapper adInfoConfig,
                                 ObjectWrappers.IObjectWrapper appInstanceId);

    /**
     * Takes only the wrapped context; getAdRequestConfig below returns the same AdControllerBinder
     * type but also needs a clientVersion.
     */
    AdControllerBinder getAdSettings(ObjectWrappers.IObjectWrapper context);

    AdServiceInterface createAppOpenAd(ObjectWrappers.IObjectWrapper context,
                                        AdSize adSize,
                                        String adUnitId,
                                        AdapterCreatorInterface adapterCreator,
                                        int clientVersion);

    AdControllerBinder getAdRequestConfig(ObjectWrappers.IObjectWrapper context,
                                    int clientVersion);

    AdServiceInterface createRewardedAdManager(ObjectWrappers.IObjectWrapper context,
                                    AdSize adSize,
                                    String adUnitId,
                                    AdapterCreatorInterface adapterCreator,
                                    int clientVersion);

    /**
     * This method and getSignalSource take only the wrapped context.
     */
    LifecycleListener getSearchAdRequest(ObjectWrappers.IObjectWrapper context);

    BinderMarker getSignalSource(ObjectWrappers.IObjectWrapper context);
}

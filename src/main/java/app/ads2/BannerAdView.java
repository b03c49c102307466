/*
 * Hosts a banner ad inside a FrameLayout container and drives its load cycle. loadAdInternal
 * stores the request in the shared AdRequestBuilder and builds a loader session through
 * createAdLoaderInstance. It keeps the started future in pendingLoadFuture, and further loads are
 * refused until that field is reset through clearPendingLoadFuture. The AdManager in
 * currentAdManager serves pause, resume, destroy, sizing and text queries. Before one is set,
 * those methods do nothing or return null, except getAdSize, which falls back to the requested
 * size. Many methods are synchronized on the view and assert the main thread. refreshAd is the
 * reload entry used with the refresh scheduler, and the static accessors at the end let holders of
 * a view reference read or replace its state.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.Collections;

public final class BannerAdView extends AdViewBase implements RefreshableAd {
    public final Context context;
    /**
     * FrameLayout created in the constructor. It is the view wrapped by getView and the child
     * whose parent refreshAd tests for visibility.
     */
    public final ViewGroup adContainer;
    /**
     * The constructor also casts this to AdsComponent to reach its scheduled executor and ad
     * config providers. It supplies the background executor used for the scheduler and for all
     * listener dispatch.
     */
    public final AdsInitializer executorSupplier;
    /**
     * Fans app, paid, playback and failure events out to listeners set through the setters. It is
     * registered with the loader session only when the skipListenerRegistration flag is off.
     */
    public final RemoteCallbackProxy adListenerDelegate;
    public final ForwardingAdListener2 fullScreenListenerDelegate;
    /**
     * Mutable request state reused across loads: size, unit id, last request, video options,
     * manual impression flag and correlation provider. Each load builds its parameters from it.
     */
    public final AdRequestBuilder adRequestState;
    /**
     * Created in the constructor and initialized with this view as its target. When the banner is
     * not visible, refreshAd extends its timeout by 60 instead of loading.
     */
    public final TimeoutScheduler2 refreshScheduler;
    /**
     * Written only through setCurrentAdManager and null until then. Every delegating method checks
     * it first.
     */
    public AdManager currentAdManager;
    public AdEventListener customRenderedAdListener;
    /**
     * Size last given by the constructor or setAdSize. refreshAd never overwrites it, so it is the
     * source of the useCurrentAdSize flag and of the size that loadAd restores.
     */
    public AdSize adSize;
    /**
     * Set when a load starts and stays set until cleared. loadAdInternal refuses new loads while
     * it is non-null, whereas isLoading reports true only while it is also unfinished.
     */
    public ListenableFuture<AdManager> pendingLoadFuture;

    /**
     * The interstitial, rewarded and metadata hooks of the shared interface have no effect on a
     * banner.
     */
    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setValueParcelable(ValueParcelable valueParcelable) {
    }

    @Override
    public final void setParcelableInt(ParcelableInt parcelableInt) {
    }

    @Override
    public final void setRewardInfo(RewardInfo rewardInfo, String unitId) {
    }

    @Override
    public final void setAdMetadata(AdMetadata adMetadata) {
    }

    @Override
    public final void setRewardedVideoAdListener(Listener4 listener) {
    }

    @Override
    public final void setInAppPurchaseListener(InAppPurchaseListener listener) {
    }

    @Override
    public final void setImmersiveMode(boolean mode) {
    }

    @Override
    public final void setContentUrl(String url) {
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Creates the delegates and container, records size and unit id in the request state, and then
     * builds the refresh scheduler and initializes it with this view. adSize must be non-null,
     * because updateAdSizeState reads its useCurrentAdSize flag on every loadAd.
     */
    public BannerAdView(AdsInitializer executorSupplier, Context context, AdSize adSize, String adUnitId) {
        this.adListenerDelegate = new RemoteCallbackProxy();
        this.fullScreenListenerDelegate = new ForwardingAdListener2();
        this.adRequestState = new AdRequestBuilder();
        this.adContainer = new FrameLayout(context);
        this.executorSupplier = executorSupplier;
        this.context = context;
        this.adRequestState.adSize = adSize;
        this.adRequestState.adUnitId = adUnitId;
        this.refreshScheduler = ScheduledExecutorProvider.createScheduler(((AdsComponent) executorSupplier).scheduledExecutorProvider.get(), ((AdsComponent) executorSupplier).adConfigProvider.get());
        this.refreshScheduler.init(this, this.executorSupplier.getBackgroundExecutor());
        this.adSize = adSize;
    }

    @Override
    public final synchronized void destroy() {
        Conditions.ParcelUtils.ensureMainThread("destroy must be called on the main UI thread.");
        if (this.currentAdManager != null) {
            this.currentAdManager.destroy();
        }
    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel adRequestParcel) {
        // Restores the view's own size into the request state before loading, undoing any
        // candidate size a refresh may have chosen.
        updateAdSizeState(this.adSize);
        return loadAdInternal(adRequestParcel);
    }

    @Override
    public final synchronized void pause() {
        Conditions.ParcelUtils.ensureMainThread("pause must be called on the main UI thread.");
        if (this.currentAdManager != null) {
            this.currentAdManager.adHolder.pause(null);
        }
    }

    @Override
    public final synchronized void resume() {
        Conditions.ParcelUtils.ensureMainThread("resume must be called on the main UI thread.");
        if (this.currentAdManager != null) {
            this.currentAdManager.adHolder.resume(null);
        }
    }

    @Override
    public final synchronized void recordManualImpression() {
        Conditions.ParcelUtils.ensureMainThread("recordManualImpression must be called on the main UI thread.");
        if (this.currentAdManager != null) {
            this.currentAdManager.recordManualImpression();
        }
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean enabled) {
        Conditions.ParcelUtils.ensureMainThread("setManualImpressionsEnabled must be called from the main thread.");
        this.adRequestState.manualImpressionsEnabled = enabled;
    }

    @Override
    public final synchronized void setVideoOptions(VideoOptions videoOptions) {
        Conditions.ParcelUtils.ensureMainThread("setVideoOptions must be called on the main UI thread.");
        this.adRequestState.videoOptions = videoOptions;
    }

    @Override
    public final synchronized void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider) {
        Conditions.ParcelUtils.ensureMainThread("setCorrelationIdProvider must be called on the main UI thread");
        this.adRequestState.correlationIdProvider = correlationIdProvider;
    }

    @Override
    public final synchronized boolean isLoading() {
        return this.pendingLoadFuture != null && !this.pendingLoadFuture.isDone();
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
        Conditions.ParcelUtils.ensureMainThread("setAppEventListener must be called on the main UI thread.");
        this.adListenerDelegate.appEventListener.set(appEventListener);
    }

    @Override
    public final synchronized String getBody() {
        if (this.currentAdManager == null) {
            return null;
        } else if (this.currentAdManager.nativeAd == null) {
            return null;
        } else {
            return this.currentAdManager.nativeAd.body;
        }
    }

    @Override
    public final synchronized String getHeadline() {
        if (this.currentAdManager == null) {
            return null;
        } else if (this.currentAdManager.nativeAd == null) {
            return null;
        } else {
            return this.currentAdManager.nativeAd.headline;
        }
    }

    @Override
    public final synchronized NativeAdListener getNativeAdListener() {
        // Gated by the nativeAdListenerEnabled flag in the global import cache. The manager's
        // nativeAd is returned as the listener and may itself be null.
        if (!((Boolean) Globals.instance.importCache.get(Flags.nativeAdListenerEnabled)).booleanValue()) {
            return null;
        } else if (this.currentAdManager == null) {
            return null;
        } else {
            return this.currentAdManager.nativeAd;
        }
    }

    @Override
    public final void setPaidEventListener(PaidEventListener listener) {
        Conditions.ParcelUtils.ensureMainThread("setPaidEventListener must be called on the main UI thread.");
        this.adListenerDelegate.paidEventListener.set(listener);
    }

    @Override
    public final void setAdListener(AdListener adListener) {
        Conditions.ParcelUtils.ensureMainThread("setAdListener must be called on the main UI thread.");
        this.fullScreenListenerDelegate.setListener(adListener);
    }

    @Override
    public final void setAdMetadataListener(ReadyCallback callback) {
        Conditions.ParcelUtils.ensureMainThread("setAdMetadataListener must be called on the main UI thread.");
    }

    @Override
    public final Bundle getAdMetadata() {
        Conditions.ParcelUtils.ensureMainThread("getAdMetadata must be called on the main UI thread.");
        return new Bundle();
    }

    @Override
    public final VideoController getVideoController() {
        VideoController videoController;
        synchronized (this) {
            Conditions.ParcelUtils.ensureMainThread("getVideoController must be called from the main thread.");
            if (this.currentAdManager != null) {
                videoController = this.currentAdManager.getVideoController();
            } else {
                videoController = null;
            }
        }
        return videoController;
    }

    @Override
    public final Wrappers.IObjectWrapper getView() {
        Conditions.ParcelUtils.ensureMainThread("destroy must be called on the main UI thread.");
        return new Wrappers.BinderWrapper<>(this.adContainer);
    }

    @Override
    public final AppEventListener getInterstitial() {
        return this.adListenerDelegate.getInterstitial();
    }

    @Override
    public final PlaybackCallback getAppOpen() {
        return this.adListenerDelegate.getAppOpen();
    }

    @Override
    public final synchronized AdSize getAdSize() {
        Conditions.ParcelUtils.ensureMainThread("getAdSize must be called on the main UI thread.");
        // For a loaded ad, the size is recomputed through computeAdSize from the manager's single
        // reported size. Otherwise the requested size is returned unchanged.
        if (this.currentAdManager != null) {
            return AppServices.Logger2.computeAdSize(this.context, Collections.singletonList(this.currentAdManager.getAdSize()));
        }
        return this.adRequestState.adSize;
    }

    // Reloads while the container's parent is visible; otherwise asks the scheduler to retry later.
    public final synchronized void refreshAd() {
        boolean visible;
        // A container that is not yet attached, or whose parent is not a View, counts as
        // invisible.
        ViewParent parent = this.adContainer.getParent();
        if (!(parent instanceof View)) {
            visible = false;
        } else {
            View view = (View) parent;
            visible = Core.ServiceLocator.instance.logger.isVisible(view, view.getContext());
        }
        if (visible) {
            AdSize requestedSize = this.adRequestState.adSize;
            // Uses the manager's candidate size, converted by computeAdSize, only when a manager
            // exists, it has a candidate, and the last size state asked to use the current size.
            // Otherwise it falls back to the requested size.
            updateAdSizeState(this.currentAdManager != null && this.currentAdManager.getAdSizeCandidate() != null && this.adRequestState.useCurrentAdSize
                    ? AppServices.Logger2.computeAdSize(this.context, Collections.singletonList(this.currentAdManager.getAdSizeCandidate())) : requestedSize);
            // Replays the last request stored by loadAdInternal. It returns false without loading
            // if a previous future has not been cleared, and that result is ignored here.
            loadAdInternal(this.adRequestState.adRequest);
            return;
        }
        // Not visible: the refresh timeout is extended by 60 rather than loading now.
        this.refreshScheduler.extendTimeout(60);
    }

    @Override
    public final synchronized String getAdUnitId() {
        return this.adRequestState.adUnitId;
    }

    @Override
    public final synchronized void setAdSize(AdSize adSize) {
        Conditions.ParcelUtils.ensureMainThread("setAdSize must be called on the main UI thread.");
        // Both the request size and the view's own size are updated, so later loadAd calls keep
        // this size. An ad that is already loaded is resized in place.
        this.adRequestState.adSize = adSize;
        this.adSize = adSize;
        if (this.currentAdManager != null) {
            this.currentAdManager.updateAdSize(this.adContainer, adSize);
        }
    }

    @Override
    public final void setAdListener(PlaybackCallback adListener) {
        Conditions.ParcelUtils.ensureMainThread("setAdListener must be called on the main UI thread.");
        this.adListenerDelegate.delegate.set(adListener);
    }

    /**
     * Returns true after starting one load. It returns false without starting when the app ID is
     * missing and the request has no config, when a load is still pending, or when a deprecated
     * size is rejected.
     */
    public final synchronized boolean loadAdInternal(AdRequestParcel adRequestParcel) {
        Conditions.ParcelUtils.ensureMainThread("loadAd must be called on the main UI thread.");
        AdUtil.DeviceHelper deviceHelper = Core.ServiceLocator.instance.logger;
        // A missing app ID is tolerated only if the request carries its own config. Otherwise
        // listeners get APP_ID_MISSING before the method returns.
        if (AdUtil.DeviceHelper.isAppIdMissing(this.context) && adRequestParcel.config == null) {
            AppServices.Logger2.logWarning("Failed to load the ad because app ID is missing.");
            if (this.adListenerDelegate != null) {
                this.adListenerDelegate.onAdFailedToLoad(AppServices.Logger2.createAdError(AdErrorCode.APP_ID_MISSING, null, null));
            }
            return false;
        }
        // Only one load at a time is allowed. The previous future must first be reset through
        // clearPendingLoadFuture.
        if (this.pendingLoadFuture != null) {
            return false;
        }
        AppServices.Logger2.logRequest(this.context, adRequestParcel.enabled);
        // Stored before building so refreshAd can replay this request later.
        this.adRequestState.adRequest = adRequestParcel;
        ParamsHolder params = this.adRequestState.build();
        // This check runs after the request has been stored. A request rejected with
        // INVALID_AD_SIZE is therefore still the one refreshAd will replay.
        if (AdsFlags.failInvalidAdSize.get().booleanValue() && this.adRequestState.adSize.isDeprecated && this.adListenerDelegate != null) {
            this.adListenerDelegate.onAdFailedToLoad(AppServices.Logger2.createAdError(AdErrorCode.INVALID_AD_SIZE, null, null));
            return false;
        }
        ComponentBase2 component = createAdLoaderInstance(params);
        // The started session's future becomes the pending load. LoadCallback, given this view and
        // the component, is attached on the background executor.
        this.pendingLoadFuture = component.build().start();
        AppServices.Logger2.addCallback(this.pendingLoadFuture, new LoadCallback(this, component), this.executorSupplier.getBackgroundExecutor());
        return true;
    }

    /**
     * The size for the next build comes from the argument, but the use-current-size flag always
     * comes from the view's own size. For example, a refresh passing a computed candidate size
     * still carries the flag from this.adSize.
     */
    public final synchronized void updateAdSizeState(AdSize adSize) {
        this.adRequestState.adSize = adSize;
        this.adRequestState.useCurrentAdSize = this.adSize.useCurrentAdSize;
    }

    @Override
    public final synchronized void setOnCustomRenderedAdLoadedListener(AdEventListener adEventListener) {
        Conditions.ParcelUtils.ensureMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
        this.customRenderedAdListener = adEventListener;
    }

    /**
     * Builds a loader session whose request state wraps the context and the built params. The
     * session also carries the custom-rendered listener, a default store, the refresh scheduler
     * and the container. The two branches differ only in listener registration.
     */
    public final synchronized ComponentBase2 createAdLoaderInstance(ParamsHolder adParams) {
        // With skipListenerRegistration on, an empty MediationConfig is used, so neither delegate
        // receives callbacks from this session.
        if (((Boolean) Globals.instance.importCache.get(Flags.skipListenerRegistration)).booleanValue()) {
            RequestBuilder3 bannerAdsComponentBuilder = this.executorSupplier.getEventBus();
            RequestState.Builder adParamsBuilder = new RequestState.Builder();
            adParamsBuilder.context = this.context;
            adParamsBuilder.extras = adParams;
            bannerAdsComponentBuilder.requestState = adParamsBuilder.build();
            bannerAdsComponentBuilder.mediationConfig = new MediationConfig.Builder().build();
            bannerAdsComponentBuilder.lockHolder = new LockHolder(this.customRenderedAdListener);
            bannerAdsComponentBuilder.storeHolder = new StoreHolder(Defaults.INSTANCE, null);
            bannerAdsComponentBuilder.dependencyHolder = new DependencyHolder(this.refreshScheduler);
            bannerAdsComponentBuilder.viewGroupHolder = new ViewGroupHolder(this.adContainer);
            return bannerAdsComponentBuilder.buildSession();
        }
        RequestBuilder3 bannerAdsComponentBuilder = this.executorSupplier.getEventBus();
        RequestState.Builder adParamsBuilder = new RequestState.Builder();
        adParamsBuilder.context = this.context;
        adParamsBuilder.extras = adParams;
        bannerAdsComponentBuilder.requestState = adParamsBuilder.build();
        MediationConfig.Builder mediationConfigBuilder = new MediationConfig.Builder();
        // Each binding carries the background executor, so callbacks are dispatched there.
        // adListenerDelegate is registered for every listener kind, while
        // fullScreenListenerDelegate is registered only through addRewardedVideoListener.
        mediationConfigBuilder.addRewardedVideoListener(this.adListenerDelegate, this.executorSupplier.getBackgroundExecutor());
        mediationConfigBuilder.addRewardedVideoListener(this.fullScreenListenerDelegate, this.executorSupplier.getBackgroundExecutor());
        mediationConfigBuilder.appEventListeners.add(new ExecutorBinding<>(this.adListenerDelegate, this.executorSupplier.getBackgroundExecutor()));
        mediationConfigBuilder.addMediaListener(this.adListenerDelegate, this.executorSupplier.getBackgroundExecutor());
        mediationConfigBuilder.addViewListener(this.adListenerDelegate, this.executorSupplier.getBackgroundExecutor());
        mediationConfigBuilder.addImpressionListener(this.adListenerDelegate, this.executorSupplier.getBackgroundExecutor());
        mediationConfigBuilder.playbackListeners.add(new ExecutorBinding<>(this.adListenerDelegate, this.executorSupplier.getBackgroundExecutor()));
        mediationConfigBuilder.addLifecycleListener(this.adListenerDelegate, this.executorSupplier.getBackgroundExecutor());
        bannerAdsComponentBuilder.mediationConfig = mediationConfigBuilder.build();
        bannerAdsComponentBuilder.lockHolder = new LockHolder(this.customRenderedAdListener);
        bannerAdsComponentBuilder.storeHolder = new StoreHolder(Defaults.INSTANCE, null);
        bannerAdsComponentBuilder.dependencyHolder = new DependencyHolder(this.refreshScheduler);
        bannerAdsComponentBuilder.viewGroupHolder = new ViewGroupHolder(this.adContainer);
        return bannerAdsComponentBuilder.buildSession();
    }

    /**
     * Static accessors used by code holding a view reference, such as load callbacks, to read or
     * replace this view's state.
     */
    public static AdManager getCurrentAdManager(BannerAdView view) {
        return view.currentAdManager;
    }

    public static AdManager setCurrentAdManager(BannerAdView view, AdManager currentAdManager) {
        view.currentAdManager = currentAdManager;
        return currentAdManager;
    }

    /**
     * Clears the pending future so a new load may start. It always returns null.
     */
    public static ListenableFuture clearPendingLoadFuture(BannerAdView view) {
        view.pendingLoadFuture = null;
        return null;
    }

    public static ForwardingAdListener2 getFullScreenListenerDelegate(BannerAdView view) {
        return view.fullScreenListenerDelegate;
    }

    public static ViewGroup getAdContainer(BannerAdView view) {
        return view.adContainer;
    }

    public static RemoteCallbackProxy getAdListenerDelegate(BannerAdView view) {
        return view.adListenerDelegate;
    }

    public static AdsInitializer getExecutorSupplier(BannerAdView view) {
        return view.executorSupplier;
    }

    public static TimeoutScheduler2 getRefreshScheduler(BannerAdView view) {
        return view.refreshScheduler;
    }
}

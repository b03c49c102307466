/*
 * Manages one banner ad. It owns a FrameLayout that holds the ad, hands loading to a loader and
 * routes events through a listener proxy. loadAd checks the app ID and any running load, then
 * resets the destroy guard and starts a load whose handlers point back to this view. When the ad
 * is shown, onComplete records the start time and may schedule a refresh. destroyAd tears the ad
 * down once per load and reports how long it lived with a reason code: 3 for failure, 4 for close
 * and 5 for blocked refresh. Most other interface methods do nothing or return null.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerAdView2 extends AdManagerBase implements CloseButton.OverlayCloseListener, Callback6, Notifier {
    /**
     * loadAd swaps in a fresh flag on each load, so destroyAd can tear down once for every loaded
     * ad.
     */
    public AtomicBoolean destroyed = new AtomicBoolean();
    public final ViewGroup adFrame;
    public final ListenerProxy container;
    public final AdsInitializer executor;
    public final Context context;
    public final String adUnitId;
    public final RtbAdLoaderFactory loader;
    public final SdkVersion adListener;
    /**
     * Stays null until an ad response is assigned; onComplete, destroy, destroyAd and getAdSize
     * all check it first.
     */
    public ItemViewState config;
    /**
     * A value of -1 means onComplete has not run, and destroyAd then reports -1 as the duration.
     */
    public long loadStartTime = -1;
    /**
     * Set only in onComplete, and only when the response's position is positive.
     */
    public DelayedTaskScheduler refresher;

    public BannerAdView2(AdsInitializer scheduledExecutor, Context context, String str, RtbAdLoaderFactory bannerAdLoader, ListenerProxy bannerEventListenerProxy, SdkVersion adListener) {
        this.adFrame = new FrameLayout(context);
        this.executor = scheduledExecutor;
        this.context = context;
        this.adUnitId = str;
        this.loader = bannerAdLoader;
        this.container = bannerEventListenerProxy;
        // Stores this view in the proxy so that events routed through the proxy can reach it.
        bannerEventListenerProxy.adRef.set(this);
        this.adListener = adListener;
    }

    @Override
    public final synchronized boolean isLoading() {
        // Reports busy only when the loader has a current task that is not yet done; a null or
        // finished task means idle.
        return (this.loader.currentTask == null || this.loader.currentTask.isDone()) ? false : true;
    }

    /**
     * Builds a close button of size 50 with padding taken from the flag value. The side padding
     * goes left when the response has media and right otherwise, and the bottom always gets it.
     * Example: flag 8 with media gives left 8, right 0 and bottom 8.
     */
    public final CloseButton.CloseButtonLayout createAdLayout(ItemViewState adResponse) {
        boolean hasMedia = adResponse.hasMedia();
        int intValue = Globals.instance.importCache.get(ConfigFlags.buttonSizeFlag).intValue();
        CloseButton.CloseButtonConfig crossButtonConfig = new CloseButton.CloseButtonConfig();
        crossButtonConfig.buttonSize = 50;
        crossButtonConfig.paddingLeft = hasMedia ? intValue : 0;
        crossButtonConfig.paddingRight = !hasMedia ? intValue : 0;
        crossButtonConfig.paddingBottom = intValue;
        return new CloseButton.CloseButtonLayout(this.context, crossButtonConfig, this);
    }

    public final void notifyAdLoaded(ItemViewState adResponse) {
        if (adResponse.mediaContainer != null) {
            adResponse.mediaContainer.attachTo(this);
        }
    }

    /**
     * The argument is the reason code passed to onDestroy. Synchronization plus compareAndSet make
     * the teardown run at most once until loadAd installs a new flag.
     */
    public final void destroyAd(int i) {
        synchronized (this) {
            if (this.destroyed.compareAndSet(false, true)) {
                if (this.config != null && this.config.slotConfig != null) {
                    // Stores the slot config in the proxy before the proxy is reset.
                    this.container.safeBrowsingRef.set(this.config.slotConfig);
                }
                this.container.reset();
                this.adFrame.removeAllViews();
                if (this.refresher != null) {
                    DelayedTaskScheduler refreshTimer = this.refresher;
                    AdRuntime.Services.instance.timerRegistry.unregister(refreshTimer);
                }
                if (this.config != null) {
                    // Duration is now minus loadStartTime, for example 4500 - 1000 = 3500; it is
                    // -1 when no start was recorded.
                    this.config.itemListener.onDestroy(this.loadStartTime == -1 ? -1 : ((Common.DefaultClock) AdRuntime.Services.instance.clock).now() - this.loadStartTime, i);
                }
                // destroy() demands the main thread, so destroyAd has to run there too.
                destroy();
            }
        }
    }

    @Override
    public final Wrappers.Wrapped getAdFrame() {
        // The guard's message requires the main UI thread; the frame is then returned wrapped.
        Utils.ParcelUtils.checkMainThread("getAdFrame must be called on the main UI thread.");
        ViewGroup viewGroup = this.adFrame;
        return new Wrappers.ValueWrapper<>(viewGroup);
    }

    @Override
    public final void onAdFailed() {
        destroyAd(3);
    }

    @Override
    public final void onClose() {
        destroyAd(4);
    }

    @Override
    public final void onComplete() {
        if (this.config == null) {
            return;
        }
        this.loadStartTime = ((Common.DefaultClock) AdRuntime.Services.instance.clock).now();
        // position serves as the refresh delay; zero or a negative value means no refresh is
        // scheduled.
        int i = this.config.position;
        if (i <= 0) {
            return;
        }
        this.refresher = new DelayedTaskScheduler(this.executor.getScheduledExecutor(), AdRuntime.Services.instance.clock);
        // When refresh is blocked, the ad is destroyed with reason 5 on the UI executor because
        // destroy needs the main thread. Otherwise a RefreshTask runs on the background executor.
        this.refresher.schedule(i, () -> {
            if (AdUtils.isRefreshBlocked()) {
                this.executor.getUiExecutor().execute(() -> destroyAd(5));
                return;
            }
            this.executor.getExecutor().execute(new RefreshTask(this));
        });
    }

    @Override
    public final synchronized void pause() {
        // Does nothing beyond the thread check.
        Utils.ParcelUtils.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final synchronized void destroy() {
        Utils.ParcelUtils.checkMainThread("destroy must be called on the main UI thread.");
        if (this.config != null) {
            this.config.release();
        }
    }

    @Override
    public final boolean isAdExpired() {
        return false;
    }

    @Override
    public final synchronized void resume() {
        Utils.ParcelUtils.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final void onActivityPaused() {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void setInAppPurchaseListener(PurchaseListener listener) {
    }

    @Override
    public final void setInterstitialListener(PlaybackCallback callback) {
    }

    @Override
    public final void setAppEventListener(Listener4 listener) {
        this.container.appEventListenerRef.set(listener);
    }

    @Override
    public final void setFullScreenListener(ReadyCallback callback) {
    }

    @Override
    public final synchronized void setAdStateListener(AdStateListener listener) {
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final synchronized void setAdInspectorListener(InspectorListener listener) {
    }

    @Override
    public final void setVideoOptions(VideoSettings videoSettings) {
    }

    @Override
    public final synchronized void setRewardListener(RewardListener listener) {
    }

    @Override
    public final void setCorrelatorValue(CorrelatorData correlator) {
    }

    @Override
    public final void setAdOptions(AdEventListener listener) {
    }

    @Override
    public final synchronized void setAdSize(BannerSize adSize) {
        Utils.ParcelUtils.checkMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final void setAdLoadListener(ValueParcelable listener) {
        this.loader.callbacks.adLoadListener = listener;
    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel request) {
        Utils.ParcelUtils.checkMainThread("loadAd must be called on the main UI thread.");
        // When the context requires an app ID and the request has no config, the load fails early
        // with APP_ID_MISSING sent through the proxy.
        if (WebViewSupport.CacheManager.requiresAppId(this.context) && request.config == null) {
            Common.Logger2.warn("Failed to load the ad because app ID is missing.");
            this.container.notifyError(Common.Logger2.createError(AdErrorCode.APP_ID_MISSING, null, null));
            return false;
        } else if (isLoading()) {
            return false;
        } else {
            // A fresh flag re-arms destroyAd for the ad about to load.
            this.destroyed = new AtomicBoolean();
            return this.loader.load(request, this.adUnitId, new BannerLoadHandler(this), new AdViewAttacher2(this));
        }
    }

    @Override
    public final synchronized BannerSize getAdSize() {
        BannerSize adSize;
        Utils.ParcelUtils.checkMainThread("getAdSize must be called on the main UI thread.");
        if (this.config != null) {
            // The size is built from the single size of the current response, and the method
            // returns null before any response exists.
            adSize = Common.Logger2.createAdSize(this.context, Collections.singletonList(this.config.getAdSize()));
        } else {
            adSize = null;
        }
        return adSize;
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean z) {
    }

    @Override
    public final synchronized void stopLoading() {
    }

    @Override
    public final synchronized String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final synchronized String getAdResponseId() {
        return null;
    }

    @Override
    public final synchronized VideoControl getVideoController() {
        return null;
    }

    @Override
    public final synchronized ResponseInfoData getResponseInfo() {
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        // Returns a new empty Bundle on each call.
        return new Bundle();
    }

    @Override
    public final void setMediationAdapterClassName(String str) {
    }

    @Override
    public final void setAdInfo(AdInfoData adInfo, String str) {
    }

    @Override
    public final PurchaseListener getInAppPurchaseListener() {
        return null;
    }

    @Override
    public final void setVideoEventListener(ParcelableInt listener) {
    }

    @Override
    public final void setOnPaidEventListener(PaidEventCallback callback) {
    }

    @Override
    public final PlaybackCallback getInterstitialListener() {
        return null;
    }

    /**
     * In RelativeLayout terms, -2 is WRAP_CONTENT and rule 10 is ALIGN_PARENT_TOP. With media the
     * view pins to the right (11); without media it pins to the left (9).
     */
    public static RelativeLayout.LayoutParams createLayoutParams(ItemViewState adResponse) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(10);
        layoutParams.addRule(adResponse.hasMedia() ? 11 : 9);
        return layoutParams;
    }

    // Accessors used by the helper classes of this view.
    public static BannerSize adSizeOf(BannerAdView2 view) {
        // Unlike getAdSize, this has no null check and no thread guard, so config must already be
        // set.
        return Common.Logger2.createAdSize(view.context, Collections.singletonList(view.config.getAdSize()));
    }

    public static CloseButton.CloseButtonLayout layoutFor(BannerAdView2 view, ItemViewState adResponse) {
        return view.createAdLayout(adResponse);
    }

    public static ViewGroup adFrameOf(BannerAdView2 view) {
        return view.adFrame;
    }

    public static SdkVersion sdkVersionOf(BannerAdView2 view) {
        return view.adListener;
    }

    /**
     * Attaches the media container only when the response has one.
     */
    public static void attachMedia(BannerAdView2 view, ItemViewState adResponse) {
        view.notifyAdLoaded(adResponse);
    }

    public static ListenerProxy listenerProxyOf(BannerAdView2 view) {
        return view.container;
    }
}

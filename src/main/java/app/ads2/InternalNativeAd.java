/*
 * Coordinates one loaded native ad. It binds the ad to a publisher view and unbinds it, forwards
 * clicks, touches and lifecycle calls to a view tracker, and records the impression once. It also
 * sets up an OMID measurement session on the ad's web view. On load, the ad is delivered on the
 * executor to the listener chosen by the template number in the asset data. bindAd must run before
 * the click, impression and custom-click paths can use the current ad, and unbindAd clears it.
 * Most public methods are synchronized on this object, so their calls from different threads do
 * not interleave.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

import app.ads2.Lba;

import org.json.JSONObject;

public final class InternalNativeAd extends AdStateHolder {
    public final NativeAdAssets adData;
    public final Lba<NativeAdDelegate> templateOneLoadedProvider;
    public final Lba<TemplateTwoAd> templateTwoLoadedProvider;
    public final Lba<TemplateSixAd> templateSixLoadedProvider;
    public final Lba<TemplateSevenAd> templateSevenLoadedProvider;
    public final Lba<TemplateThreeAd> templateThreeLoadedProvider;
    /**
     * The view set by bindAd and cleared by unbindAd; it is null before binding and after
     * unbinding.
     */
    public AdViewContract currentAd;
    public final AdExposureTracker viewabilityObserver;
    public final FlagsHolder omidSettings;
    public final Executor executor;
    public final Context context;
    public final SdkVersion adSize;
    /**
     * Set only by initOmidSession, after a session was created while a native-ad web view exists;
     * it gates the click interaction event in performClick.
     */
    public boolean omidStarted = false;
    /**
     * Once true, maybeTrackImpression and releaseTracking return without acting, and
     * initFromBundle returns true without asking the tracker.
     */
    public boolean impressionLogged;

    public final ViewTracker viewTracker;
    
    public final AdViewAttacher dispatcher;
    public final RemoteEventSender adResultHolder;
    
    public final AppSettingsResult omidSessionFactory;
    public final AdHolder adHolder;
    public final ValueHolder3 adConfig;

    public InternalNativeAd(
            ServiceBundle core,
            Executor execuor,
            NativeAdAssets adData,
            ViewTracker viewTracker,
            AdViewAttacher dispatcher,
            FlagsHolder applicationLoader,
            AdHolder nativeAdStorage,
            Lba<NativeAdDelegate> templateOneLoadedProvider,
            Lba<TemplateTwoAd> templateTwoLoadedProvider,
            Lba<TemplateSixAd> templateSixLoadedProvider,
            Lba<TemplateSevenAd> templateSevenLoadedProvider,
            Lba<TemplateThreeAd> templateThreeLoadedProvider,
            AdExposureTracker viewabilityObserver,
            AppSettingsResult omidSessionFactory,
            SdkVersion adSize,
            Context context,
            ValueHolder3 adConfig,
            RemoteEventSender adResultHolder) {
        super(core);
        this.executor = execuor;
        this.adData = adData;
        this.viewTracker = viewTracker;
        this.dispatcher = dispatcher;
        this.omidSettings = applicationLoader;
        this.adHolder = nativeAdStorage;
        this.templateOneLoadedProvider = templateOneLoadedProvider;
        this.templateTwoLoadedProvider = templateTwoLoadedProvider;
        this.templateSixLoadedProvider = templateSixLoadedProvider;
        this.templateSevenLoadedProvider = templateSevenLoadedProvider;
        this.templateThreeLoadedProvider = templateThreeLoadedProvider;
        this.viewabilityObserver = viewabilityObserver;
        this.omidSessionFactory = omidSessionFactory;
        this.adSize = adSize;
        this.context = context;
        this.adConfig = adConfig;
        this.adResultHolder = adResultHolder;
    }

    @Override
    public final synchronized void notifyLoaded() {
        // Queues DestroyTask2 on the executor, then notifies the event listener with null on the
        // calling thread, so the listener may run before the task.
        executor.execute(new DestroyTask2(this));
        eventListener.onEvent(null);
    }

    public final void attachOmidView(View view) {
        // Reuses the session that initOmidSession stored through setPriceAsset; nothing is
        // registered until that session exists.
        mc.do__2 session = adData.getPriceAsset();
        boolean hasAdChoices = adData.getAdChoices() != null;
        // The view is registered only when the OMID settings say to continue, a session exists, an
        // AdChoices web view is present and the view is not null.
        if (omidSettings.shouldContinue() && session != null && hasAdChoices && view != null) {
            AdsRegistry.Settings2.instance.hashing.registerAdView(session, view);
        }
    }

    public final synchronized void performClick(
            View clickView, View adView,
            Map<String, WeakReference<View>> clickableAssetViews,
            Map<String, WeakReference<View>> nonClickableAssetViews,
            boolean clickFlag) {
        // The attacher receives the current ad, which is null when no view is bound; the tracker
        // then receives the click with both asset view maps.
        dispatcher.onClick(currentAd);
        viewTracker.performClick(clickView, adView, clickableAssetViews, nonClickableAssetViews, clickFlag);
        // The interaction event goes to the native-ad web view only after this object started a
        // session on it and only when the click-event flag is on.
        if (omidStarted) {
            if (Globals.instance.importCache.getValue(Flags.omidClickEventEnabled)
                    && adData.getNativeAd() != null) {
                adData.getNativeAd().dispatchEvent("onSdkAdUserInteractionClick", new ArrayMap<>());
                return;
            }
        }
    }

    @Override
    public final void notifyFailed() {
        // Runs on the executor, where the asset count selects the template. Each case reports only
        // when its listener is set. Cases 1, 2 and 6 start an OMID session before delivering the
        // ad. Case 3 starts one only if a native-ad web view exists. Case 7 skips OMID and sends
        // the ad through a parcel. Any other count is logged as an error.
        executor.execute(
                () -> {
                    try {
                        switch (adData.getAssetCount()) {
                            case 1:
                                if (adHolder.contentListener != null) {
                                    initOmidSession("Google", true);
                                    adHolder.contentListener.onAdLoaded(templateOneLoadedProvider.get());
                                }
                                break;
                            case 2:
                                if (adHolder.nativeListener != null) {
                                    initOmidSession("Google", true);
                                    adHolder.nativeListener.onAdLoaded(templateTwoLoadedProvider.get());
                                }
                                break;
                            case 3:
                                // For template 3 the listener is keyed by advertiser name, so an
                                // ad whose advertiser has no registered listener is not delivered.
                                if (adHolder.listenerMap.get(adData.getAdvertiserName()) != null) {
                                    if (adData.getNativeAd() != null) {
                                        initOmidSession("Google", true);
                                    }
                                    adHolder.listenerMap.get(adData.getAdvertiserName())
                                            .onAdLoaded(templateThreeLoadedProvider.get());
                                }
                                break;
                            case 6:
                                if (adHolder.adListener != null) {
                                    initOmidSession("Google", true);
                                    adHolder.adListener.onAdLoaded(templateSixLoadedProvider.get());
                                }
                                break;
                            case 7:
                                if (adHolder.adInterface != null) {
                                    AdInterface adInterface = adHolder.adInterface;
                                    NativeTemplateAd nativeAd = templateSevenLoadedProvider.get();
                                    // adInterface must be an AdInterfaceProxy or the cast throws.
                                    // The template ad is written as a binder interface into a
                                    // parcel from the proxy and sent with request code 1 instead
                                    // of going through onAdLoaded.
                                    RemoteProxy proxy = (AdInterfaceProxy) adInterface;
                                    Parcel obtain = proxy.obtainParcel();
                                    ParcelUtil.writeInterface(obtain, nativeAd);
                                    proxy.sendRequest(1, obtain);
                                }
                                break;
                            default:
                                AppServices.logger.logError("Wrong native template id!");
                                break;
                        }
                    } catch (RemoteException e) {
                        AppServices.logger.logException("RemoteException when notifyAdLoad is called", e);
                    }
                });
        // Template 7 skips the tracker's load step; every other count queues it on the same
        // executor after the delivery task.
        if (adData.getAssetCount() != 7) executor.execute(viewTracker::onAdLoaded);
        // The load listener is told on the calling thread, so it may run before the queued tasks
        // have run.
        loadListener.onLoaded();
    }

    public final synchronized void onPause() {
        viewTracker.pause();
    }

    public final synchronized JSONObject buildImpressionData(
            View clickView, Map<String, WeakReference<View>> clickableAssetViews,
            Map<String, WeakReference<View>> nonClickableAssetViews) {
        return viewTracker.buildImpressionJson(clickView, clickableAssetViews, nonClickableAssetViews);
    }

    public final synchronized void bindAd(AdViewContract adParent) {
        this.currentAd = adParent;
        // The attach task runs on the attacher's own executor, so it may finish after this method
        // returns.
        dispatcher.executor.execute(new ViewAttachTask(dispatcher, adParent));
        // adParent supplies the container, impression and hidden views and also fills both of the
        // last two parameters.
        viewTracker.attachViews(
                adParent.getContainerView(),
                adParent.getImpressionViews(),
                adParent.getHiddenViews(),
                adParent,
                adParent);
        // The container is registered with the click handler only when the container-registration
        // flag is on and the session factory has a click handler.
        if (Globals.instance.importCache.getValue(Flags.containerViewRegistrationEnabled)) {
            if (omidSessionFactory.clickHandler != null) {
                omidSessionFactory.clickHandler.registerView(adParent.getContainerView());
            }
        }

        // Adds the viewability observer to the view's tracking handler and calls update(3) on it;
        // unbindAd removes the observer again.
        if (adParent.getTrackingHandler() != null) {
            ExposureNotifier trackingHandler = adParent.getTrackingHandler();
            trackingHandler.listeners.add(this.viewabilityObserver);
            trackingHandler.update(3);
        }
    }

    public final synchronized void unbindAd(AdViewContract ly1) {
        // Undoes bindAd: it detaches the tracker's views, clears and disables the overlay
        // container, removes the viewability observer and drops currentAd.
        viewTracker.detachViews(ly1.getContainerView(), ly1.getClickViews());
        if (ly1.getOverlayContainer() != null) {
            ly1.getOverlayContainer().setClickable(false);
            ly1.getOverlayContainer().removeAllViews();
        }
        if (ly1.getTrackingHandler() != null) {
            ExposureNotifier trackingHandler = ly1.getTrackingHandler();
            trackingHandler.listeners.remove(this.viewabilityObserver);
        }
        currentAd = null;
    }

    /**
     * Chooses the AdChoices web view if present, otherwise the native-ad web view with the
     * publisher label "javascript"; with neither, nothing happens. The chosen view needs an inner
     * web view and a successful OMID initialisation. A typed or a plain session is then created,
     * depending on a flag. On success the session is stored in the asset data and on the web view,
     * and it is started when setOmidNative is true.
     */
    public final void initOmidSession(String vendorKey, boolean setOmidNative) {
        // When the OMID settings say not to continue, nothing else in this method runs.
        if (!omidSettings.shouldContinue()) return;
        AdWebView ahv = adData.getAdChoices();
        AdWebView anc = adData.getNativeAd();
        if (ahv != null || anc != null) {
            boolean adChoiceIsAdWebView = ahv != null;
            boolean isAdNativeAdWebView = anc != null;
            AdWebView adWebView = adChoiceIsAdWebView ? ahv : null;
            String publisherLabel = null;
            // The label is set only on the fallback to the native-ad web view; when an AdChoices
            // view is chosen it stays null, even if a native-ad view also exists.
            if (!adChoiceIsAdWebView && isAdNativeAdWebView) {
                publisherLabel = "javascript";
                adWebView = anc;
            }
            if (adWebView.getWebView() == null) {
                AppServices.logger.logWarning("Webview is null in InternalNativeAd");
            } else if (!AdsRegistry.Settings2.instance.hashing.initialize(context)) {
                AppServices.logger.logWarning(
                        "Failed to initialize omid in InternalNativeAd");
            } else {
                // Joins width and height with a dot, so width 21 and height 4 give "21.4"; 23 is
                // only the builder's starting capacity.
                String versionString = new StringBuilder(23)
                        .append(adSize.width).append(".").append(adSize.height).toString();
                mc.do__2 pair = null;
                ImpressionKind pPSWebViewType;
                DisplayType at;
                // With the flag on, a native-ad web view gives a JavaScript-defined impression on
                // a video display. Otherwise the display is native, asset count 3 gives an
                // unspecified impression kind, and any other count gives one-pixel.
                if (Globals.instance.importCache.getValue(Flags.omidSessionTypesEnabled)) {
                    if (isAdNativeAdWebView) {
                        pPSWebViewType = ImpressionKind.DEFINED_BY_JAVASCRIPT;
                        at = DisplayType.VIDEO;
                    } else {
                        final int type = adData.getAssetCount();
                        at = DisplayType.NATIVE_DISPLAY;
                        pPSWebViewType = type == 3 ? ImpressionKind.UNSPECIFIED : ImpressionKind.ONE_PIXEL;
                    }
                    pair = AdsRegistry.Settings2.instance.hashing.createTypedSession(versionString,
                            adWebView.getWebView(), "", "javascript",
                            publisherLabel, vendorKey,
                            pPSWebViewType, at, adRequest.sessionExtra);
                } else {
                    pair = AdsRegistry.Settings2.instance.hashing.createSession(versionString,
                            adWebView.getWebView(), "", "javascript",
                            publisherLabel, vendorKey);
                }
                if (pair != null) {
                    adData.setPriceAsset(pair);
                    adWebView.setOmidSession(pair);
                    // This branch runs whenever a native-ad web view exists, even if the session
                    // was created on the AdChoices view. The native-ad view is registered when
                    // present, and omidStarted is set.
                    if (isAdNativeAdWebView) {
                        View videoView = anc.getView();
                        if (videoView != null) {
                            AdsRegistry.Settings2.instance.hashing.registerAdView(pair, videoView);
                        }
                        omidStarted = true;
                    }
                    // The session is started, and the loaded event sent when its flag allows, only
                    // when the caller asks; each call in this class passes true.
                    if (setOmidNative) {
                        AdsRegistry.Settings2.instance.hashing.startSession(pair);
                        if (Globals.instance.importCache.getValue(Flags.omidLoadedEventEnabled)) {
                            adWebView.dispatchEvent("onSdkLoaded", new ArrayMap<>());
                        }
                    }
                } else {
                    AppServices.logger.logWarning(
                            "Failed to create omid session in InternalNativeAd");
                }
            }
        }
    }

    public final synchronized void reportEvent(String eventType) {
        viewTracker.reportEvent(eventType);
    }

    public final synchronized void setAdListener(RemoteAdListener listener) {
        viewTracker.setAdListener(listener);
    }

    public final synchronized void setVideoController(RemoteVideoController controller) {
        viewTracker.setVideoController(controller);
    }

    public final synchronized void setPlaybackListener(ImageInterface listener) {
        viewTracker.setPlaybackListener(listener);
    }

    public final synchronized void onResume() {
        viewTracker.resume();
    }

    public final synchronized void maybeTrackImpression(
            View clickView,
            Map<String, WeakReference<View>> clickableAssetViews,
            Map<String, WeakReference<View>> nonClickableAssetViews,
            boolean isScrollView) {
        // Records at most one impression per object. A scroll view records it at once. Otherwise,
        // with the visible-asset flag on, the first clickable asset view that is still referenced
        // and on screen records it. If none qualifies, nothing is recorded and a later call can
        // try again.
        if (impressionLogged) return;
        if (isScrollView) {
            dispatcher.showInWindow(currentAd);
            viewTracker.recordImpression(clickView, clickableAssetViews, nonClickableAssetViews);
            impressionLogged = true;
        } else if (!isScrollView
                && Globals.instance.importCache.getValue(Flags.visibleAssetImpressionEnabled)) {
            if (clickableAssetViews != null) {
                for (Map.Entry<String, WeakReference<View>> pair : clickableAssetViews.entrySet()) {
                    // Views whose weak reference has been cleared are skipped.
                    View view = pair.getValue().get();
                    if (view != null) {
                        if (isViewVisible(view)) {
                            dispatcher.showInWindow(currentAd);
                            viewTracker
                                    .recordImpression(clickView, clickableAssetViews,
                                            nonClickableAssetViews);
                            impressionLogged = true;
                            return;
                        }
                    }
                }
            }
        }
    }

    public final synchronized void releaseTracking() {
        // Once an impression has been logged, this call no longer releases the tracker.
        if (impressionLogged) {
            return;
        }
        viewTracker.release();
    }

    public final synchronized void registerClickableView(View view) {
        viewTracker.registerClickableView(view);
    }

    public static boolean isViewVisible(View view) {
        // True only when the view and all its ancestors are visible and some part of the view lies
        // within the visible window area.
        return view.isShown() && view.getGlobalVisibleRect(new Rect(), null);
    }

    /**
     * Saving and restoring state are handed to the tracker entirely; this object adds nothing to
     * the bundle.
     */
    public final synchronized void restoreState(Bundle savedInstanceState) {
        viewTracker.restoreState(savedInstanceState);
    }

    public final synchronized void saveState(Bundle outState) {
        viewTracker.saveState(outState);
    }

    public final synchronized boolean initFromBundle(Bundle serverExtras) {
        if (impressionLogged) {
            return true;
        }
        // A true result from the tracker also marks the impression as logged, so later
        // maybeTrackImpression calls return at once.
        return impressionLogged = viewTracker.initFromBundle(serverExtras);
    }

    public final synchronized boolean hasPendingTracking() {return viewTracker.hasPendingTracking();}

    /**
     * Stores the callback in the result holder's remote reference, replacing any earlier one.
     */
    public final synchronized void setResultHandler(ResultCallback resultsHolder) {adResultHolder.remoteRef.set(resultsHolder);}

    public final synchronized void recordCustomClickGesture2() {
        // A view must be bound; before bindAd or after unbindAd the call is logged and ignored.
        if (currentAd == null) {
            AppServices.logger.logInfo(
                    "Ad should be associated with an ad view before calling recordCustomClickGesture()");
            return;
        }
        // The task receives whether the bound view is a CustomAdView and runs on the executor, not
        // on the calling thread.
        boolean isPoche = currentAd instanceof CustomAdView;
        executor.execute(new CustomClickTask(this, isPoche));
    }

    public final synchronized void handleTouch(View adContainer, MotionEvent motionEvent, View maybeButtonView) {
        viewTracker.handleTouch(adContainer, motionEvent, maybeButtonView);
    }
}

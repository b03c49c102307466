/*
 * An ad view for one ad unit in which most interface methods are empty or return null, leaving a
 * working path of load, show timing and close. loadAd checks the main thread and the app ID, then
 * passes the request to the ProxyRequestFactory unless an earlier load is still pending.
 * dispatchEvent makes this object the overlay listener of a loaded ad's web view. onStop starts
 * the show clock and an optional timeout, and onCloseEvent and onCustomClose lead to
 * closeWithReason, which notifies the ListenerProxy, reports the shown duration and destroys the
 * ad. adConfig, timeoutTask, loadStartTime and loadingFlag are read and written under the instance
 * lock by the methods that change them.
 */
package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdViewImpl extends AdManagerBase implements OverlayLifecycle, Notifier {
    public final ProxyRequestFactory loader;
    public final Context androidContext;
    public final String adUnitId;
    public final AdsInitializer context;
    public final ListenerProxy listenerHolder;
    /**
     * Guards closeWithReason: only the first compareAndSet from false to true proceeds and later
     * closes are ignored; loadAd swaps in a fresh false flag for each new load.
     */
    public AtomicBoolean loadingFlag;
    /**
     * The loaded ad whose timeout setting and duration reporter are used; while it is null, onStop
     * and reportShowDuration do nothing, and closeWithReason skips reporting.
     */
    public LoadedAd adConfig;
    public DelayedTaskScheduler timeoutTask;
    /**
     * Clock reading taken when onStop ran; -1 means nothing was recorded, and closeWithReason then
     * reports -1 instead of a duration.
     */
    public long loadStartTime;

    public AdViewImpl(AdsInitializer context, Context androidContext, String adUnitId, ProxyRequestFactory loader,
                      ListenerProxy listenerHolder) {
        this.loadingFlag = new AtomicBoolean();
        this.loadStartTime = -1;
        this.context = context;
        this.androidContext = androidContext;
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.listenerHolder = listenerHolder;
        // Gives the proxy a reference back to this view through its notifierRef as soon as the
        // view exists.
        listenerHolder.notifierRef.set(this);
    }

    @Override
    public final synchronized boolean isLoading() {
        // Loading means the loader holds a pending future that has not completed; a null future,
        // as before any request, counts as idle.
        Future pending = this.loader.pendingLoad;
        return pending != null && !pending.isDone();
    }

    @Override
    public final void setCustomData(String data) {
    }

    @Override
    public final Wrappers.ObjectWrapper getViewWrapper() {
        return null;
    }

    @Override
    public final synchronized AdSizeSpec getAdSize() {
        return null;
    }

    @Override
    public final synchronized void setAdSize(AdSizeSpec adSize) {
        // Only enforces the main thread; the size is never stored, and getAdSize returns null.
        Checks.MainThread.check("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final synchronized String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final synchronized String getResponseId() {
        return null;
    }

    @Override
    public final synchronized void destroy() {
        Checks.MainThread.check("destroy must be called on the main UI thread.");
        // With no ad in adConfig there is nothing to release, so destroy only performs the thread
        // check.
        if (this.adConfig != null) {
            this.adConfig.destroy();
        }
    }

    // Runs only once: stops the timeout, reports how long the ad was shown together with the close reason and destroys the ad.
    public final synchronized void closeWithReason(int reason) {
        // The atomic compareAndSet lets exactly one of several racing close calls, such as
        // onCloseEvent and onCustomClose, run the close path; the listener hears of the close
        // before any cleanup.
        if (this.loadingFlag.compareAndSet(false, true)) {
            this.listenerHolder.onAdClosed();
            if (this.timeoutTask != null) {
                // Cancelling the scheduled show timeout keeps it from running after the ad has
                // been closed here.
                SdkCore.Services.instance.taskRunner.cancel(this.timeoutTask);
            }
            if (this.adConfig != null) {
                long elapsedTime = -1L;
                // Example: loadStartTime 10000 and a current reading of 12500 give 2500; if onStop
                // never ran, the -1 sentinel is reported unchanged.
                if (this.loadStartTime != -1L) {
                    elapsedTime = ((AppServices.Clock) SdkCore.Services.instance.clock).elapsedRealtime() - this.loadStartTime;
                }
                this.adConfig.durationReporter.report(elapsedTime, reason);
            }
            this.destroy();
        }
    }

    @Override
    public final void onCloseEvent(CloseType closeType) {
        // Maps each overlay close type to a numeric reason: custom close 3, the same code
        // onCustomClose uses, back button 2, close button 4 and other 6; any further enum value is
        // ignored.
        switch (closeType) {
            case CUSTOM_CLOSE:
                this.closeWithReason(3);
                return;
            case BACK_BUTTON:
                this.closeWithReason(2);
                return;
            case CLOSE_BUTTON:
                this.closeWithReason(4);
                return;
            case OTHER:
                this.closeWithReason(6);
                return;
            default:
                return;
        }
    }

    @Override
    public final synchronized void setManualImpressions(boolean enabled) {
    }

    @Override
    public final synchronized void pause() {
        // pause and resume only assert the main thread; there is no paused state to change.
        Checks.MainThread.check("pause must be called on the main UI thread.");
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final synchronized void resume() {
        Checks.MainThread.check("resume must be called on the main UI thread.");
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final synchronized void showInterstitial() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final EventListener getEventListener() {
        return null;
    }

    @Override
    public final synchronized void setStateListener(StateListener listener) {
    }

    @Override
    public final void onCustomClose() {
        this.closeWithReason(3);
    }

    @Override
    public final void setLoadCallback(LoadCallback callback) {
    }

    @Override
    public final void setAdListener(AdListener listener) {
        this.listenerHolder.adListenerRef.set(listener);
    }

    @Override
    public final void setRequestValue(ValueParcelable value) {
        this.loader.requestConfig.requestValue = value;
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setListener4(Listener4 listener) {
    }

    @Override
    public final synchronized void setAdEventListener(AdEventListener listener) {
    }

    @Override
    public final void onStop() {
        synchronized (this) {
            if (this.adConfig == null) {
                return;
            }
            // Records the show start at onStop time; closeWithReason and reportShowDuration
            // subtract this value from later clock readings.
            this.loadStartTime = ((AppServices.Clock) SdkCore.Services.instance.clock).elapsedRealtime();
            int interval = this.adConfig.showTimeout;
            // A showTimeout of zero or less schedules no timeout, but the start time recorded
            // above is kept.
            if (interval <= 0) {
                return;
            }
            // A new scheduler is created each time onStop runs with a positive timeout;
            // timeoutTask holds only the latest one, and that is the one closeWithReason cancels.
            this.timeoutTask = new DelayedTaskScheduler(this.context.getScheduledExecutor(), SdkCore.Services.instance.clock);
            this.timeoutTask.schedule(interval, new TaskRunnable(this));
        }
    }

    @Override
    public final void reportShowDuration() {
        synchronized (this) {
            if (this.adConfig != null) {
                // Reports the time since loadStartTime with reason 1; unlike closeWithReason, it
                // neither cancels the timeout nor destroys the ad.
                long elapsedTime = ((AppServices.Clock) SdkCore.Services.instance.clock).elapsedRealtime() - this.loadStartTime;
                this.adConfig.durationReporter.report(elapsedTime, 1);
            }
        }
    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel request) {
        Checks.MainThread.check("loadAd must be called on the main UI thread.");
        // Fails fast when the app needs an app ID and the request carries no config: it tells the
        // listener APP_ID_MISSING and returns false without touching the loader.
        if (SdkCore.Services.instance.appChecks.requiresAppId(this.androidContext) && request.config == null) {
            AppServices.Utils.logError("Failed to load the ad because app ID is missing.");
            this.listenerHolder.onAdFailedToLoad(AppServices.Utils.createError(AdErrorCode.APP_ID_MISSING, null, null));
            return false;
        }
        // A request made while another is in flight is refused, not queued.
        if (this.isLoading()) {
            return false;
        }

        // A fresh flag re-arms closeWithReason for the ad that this load produces.
        this.loadingFlag = new AtomicBoolean();
        ExtensionHandler callback = new ExtensionHandler(this);
        // The loader's result is returned unchanged; both handlers are given this view.
        return this.loader.load(request, this.adUnitId, callback, new LoadCompletionHandler(this));
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setPurchaseListener(PurchaseListener listener, String value) {
    }

    @Override
    public final synchronized void setContentSettings(ContentSettings settings) {
    }

    @Override
    public final void setImmersive(boolean immersive) {
    }

    @Override
    public final synchronized String getAdapterName() {
        return null;
    }

    @Override
    public final synchronized VideoController getVideoController() {
        return null;
    }

    @Override
    public final synchronized NativeAdListener getNativeAdListener() {
        return null;
    }

    @Override
    public final void setParcelableInt(ParcelableInt value) {
    }

    @Override
    public final void setImpressionListener(ImpressionListener listener) {
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call; no extras are stored.
        return new Bundle();
    }

    @Override
    public final void setInAppPurchaseListener(InAppPurchaseListener listener) {
    }

    @Override
    public final void setAdOptions(AdOptions options) {
    }

    @Override
    public final synchronized void stopLoading() {
    }

    @Override
    public final void setReadyCallback(ReadyCallback callback) {
    }

    @Override
    public final void setEventListener(EventListener listener) {
    }

    @Override
    public final LoadCallback getLoadCallback() {
        return null;
    }

    /**
     * These static accessors let other classes reach listenerHolder and dispatchEvent for a given
     * view.
     */
    public static ListenerProxy getListenerHolder(AdViewImpl view) {
        return view.listenerHolder;
    }

    public static void forwardEvent(AdViewImpl view, LoadedAd ad) {
        view.dispatchEvent(ad);
    }

    public final void dispatchEvent(LoadedAd ad) {
        // Only ads that have a web view are wired up; this view becomes that web view's overlay
        // listener through the OverlayLifecycle interface it implements.
        if (ad.webView != null) {
            AdWebView webView = ad.webView;
            webView.setOverlayListener(this);
        }
    }
}

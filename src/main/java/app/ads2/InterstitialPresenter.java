package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class InterstitialPresenter extends AdStateHolder {
  public final WeakReference<AdWebView> adListenerRef;
  public final ListenerNotifier3 eventLogger;
  public final ContextAction adRequester;
  public final AppStateListener adStateHolder;
  public final EventLogger3 adsManager;
  public final Settings2 errorReporter;
  public final Context context;
  public boolean shown = false;

  /**
   * Shows the ad at most once per presenter. Returns false if it was already shown, if it is
   * blocked as a background interstitial, or if perform throws ProcessException.
   */
  public final boolean show(boolean showIntro) {
    // Fullscreen ads cannot show in the background.
    boolean fullscreenIsInBackground = false;
    Flag<Boolean> stopBackgroundTest = Flags.interstitialBackgroundPolicy;
      boolean disallowBackgroundInterstitials =
          Globals.instance.importCache.get(stopBackgroundTest);
    // The show is blocked only when the policy flag is on and isAdViewerApp(context) holds. In
    // that case onBlocked is reported, and the event is logged only under the second flag.
    if (disallowBackgroundInterstitials) {
      AdUtils.AppInfo logger = AdsRegistry.Shared.instance.logger;
      if (AdUtils.AppInfo.isAdViewerApp(context)) {
        Services.Logger2.logInfo(
            "Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
        errorReporter.onBlocked();
        Flag<Boolean> blockedFlag = Flags.interstitialDialogFlag;
        if (Globals.instance.importCache.get(blockedFlag)) {
          adsManager.logBlockedEvent(adResponse.adRequest.adRequest.adRequest);
        }
        fullscreenIsInBackground = true;
      }
    }

    boolean hasntBeenShown = !shown;
    // Proceeds only when the ad has not been shown and is not blocked; the OR with false leaves
    // the value unchanged.
    if (((hasntBeenShown | false) & !fullscreenIsInBackground) == false) {
      return false;
    }

    // Listeners hear notifyAdClosed before the attempt, and notifyAdLoaded only after perform
    // returns.
    eventLogger.notifyAdClosed();

    try {
      // Display a new fullscreen ad.
      adRequester.perform(showIntro, context);
      eventLogger.notifyAdLoaded();
    } catch (ProcessException e) {
      errorReporter.report(e);
      return false;
    }

    // shown is set only on success, so a failed attempt can be tried again.
    shown = true;

    return true;
  }

  /** Destroys the remaining web view, on a background thread when the flag is set. */
  @Override
  public final void finalize() throws Throwable {
    try {
      AdWebView adListener = adListenerRef.get();
      Flag<Boolean> finalizeFlag = Flags.destroyOnFinalize;
      if (Globals.instance.importCache.get(finalizeFlag)) {
        // A shown web view is left alone; an unshown one is destroyed on the background pool.
        if (shown || adListener == null) {
          return;
        }
        ThreadPools.backgroundPool.execute(adListener::destroy);
      } else if (adListener != null) {
        adListener.destroy();
      }
    } finally {
      super.finalize();
    }
  }

  public InterstitialPresenter(
      ServiceBundle bundleSupplier,
      Context context,
      AdWebView adListener,
      ListenerNotifier3 eventLogger,
      ContextAction adRequester,
      AppStateListener adStateHolder,
      EventLogger3 adsManager,
      Settings2 errorReporter) {
    super(bundleSupplier);
    this.context = context;
    // Held weakly so the presenter does not keep the web view alive; finalize may find it cleared.
    this.adListenerRef = new WeakReference<>(adListener);
    this.eventLogger = eventLogger;
    this.adRequester = adRequester;
    this.adStateHolder = adStateHolder;
    this.adsManager = adsManager;
    this.errorReporter = errorReporter;
  }
}

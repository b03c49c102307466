/*
 * Shows an ad web view full-screen inside a wrapped Activity, driven by lifecycle calls forwarded
 * from that activity. onCreate reads an AdOverlayInfoParcel from the intent and, by overlay type,
 * calls showOverlay, which either builds a new web view (type 3) or borrows the parcel's one
 * (types 1 and 2), then places it in rootLayout with a close button. onPause, onLeave and
 * onDestroy call tryFinish, which acts once the activity is finishing: it runs detachWebView
 * directly, or posts it after a delay while the web view has pending requests. detachWebView gives
 * a borrowed view back to its old parent and reports closeReason to the parcel's lifecycle
 * listener. lock guards hideRunnable and handlerCancelled between tryFinish and
 * cancelDelayedFinish.
 */
package ads.overlay;

import ads.webview.CacheManager;
import ads.webview.WebViewCompat;
import app.ads2.AdEventCallback2;
import app.ads2.AdOverlayStub;
import app.ads2.AdWebView;
import app.ads2.AdWebViewFactory;
import app.ads2.AppEventSink;
import app.ads2.BundleCallback2;
import app.ads2.ClientSession;
import app.ads2.Flags;
import app.ads2.Globals;
import app.core.ServiceLocator;
import app.ads2.BinderWrapper;
import app.ads2.Wrappers;
import wrapper.IObjectWrapper;
import Services.Logger2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class AdOverlayActivity extends AdOverlayStub implements OverlayCloseListener
{
  public final Activity activity;
  /**
   * True while a custom view replaces rootLayout; cleanupViews then restores the parcel's
   * requested orientation and clears the flag.
   */
  public boolean customViewShowing = false;
  /**
   * Carried across recreation through onSaveInstanceState and read back in onCreate.
   */
  public boolean hasResumed = false;

  public TouchBlockingLayout rootLayout;
  public CloseButtonLayout closeButton;
  public FrameLayout customViewContainer;
  public WebChromeClient.CustomViewCallback customViewCallback;

  public AdOverlayInfoParcel overlayInfo;
  public AdWebView adWebView;
  /**
   * Set only for overlay type 2; records where the borrowed web view came from so detachWebView
   * can reinsert it there.
   */
  public WebViewDetacher originalPlacement;

  /**
   * Once true, showOverlay skips requestWindowFeature, since it is set after setContentView and in
   * onStart.
   */
  public boolean featureRequested;

  /**
   * Copied from config.autoPlay; picks a transparent instead of black background, triggers
   * notifyOverlayOpened and weakens the system UI hiding in updateSystemUi.
   */
  public boolean transparentBackground = false;
  /**
   * True when showOverlay defers adWebView.show() until resumePendingLayout because the screen is
   * in the opposite orientation to the request.
   */
  public boolean orientationPending = false;
  public boolean shouldCallOnOverlayOpened = true;

  /**
   * Code reported to the web view and lifecycle listener at finish; back, close button, custom
   * close and error paths overwrite it.
   */
  public CloseType closeReason = CloseType.BACK_BUTTON;

  public static final int transparentColor = Color.argb(0, 0, 0, 0);

  public final Object lock = new Object();
  /**
   * Makes tryFinish act at most once even though several lifecycle callbacks call it.
   */
  public boolean finishing = false;
  public Runnable hideRunnable;
  public boolean handlerCancelled;
  /**
   * Makes detachWebView run at most once, since it can be reached directly, from the delayed post
   * and from cancelDelayedFinish.
   */
  public boolean finished = false;

  public AdOverlayActivity(Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    activity.requestWindowFeature(1);
    // Missing state or key yields false, so a first launch always starts with hasResumed false.
    hasResumed = savedInstanceState != null
        && savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);

    try {
      overlayInfo = AdOverlayInfoParcel.fromIntent(activity.getIntent());
      if (overlayInfo == null) {
        throw new OverlayException("Could not get info for ad overlay.");
      }

      // Only raises the close reason to OTHER; the overlay still opens.
      if (overlayInfo.versionInfo.width > 7500000) {
        closeReason = CloseType.OTHER;
      }

      if (activity.getIntent() != null) {
        shouldCallOnOverlayOpened = activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true);
      }

      if (overlayInfo.config != null) {
        transparentBackground = overlayInfo.config.autoPlay;
      } else {
        transparentBackground = false;
      }

      // Load a custom window background when one is configured.
      if (transparentBackground && overlayInfo.config.priority != -1) {
        new CachedImageTask(this, null).start();
      }

      // Runs only on first creation, not when the activity is recreated from saved state, so these
      // listeners are notified once per overlay.
      if (savedInstanceState == null) {
        if (overlayInfo.lifecycle != null && shouldCallOnOverlayOpened) {
          overlayInfo.lifecycle.onStop();
        }
        // Type 1 keeps its click listener state; other types reset it.
        if (overlayInfo.overlayType != 1 && overlayInfo.clickListener != null) {
          overlayInfo.clickListener.reset();
        }
      }

      rootLayout = new TouchBlockingLayout(activity, overlayInfo.overlayTag, overlayInfo.versionInfo.version);
      rootLayout.setId(1000);
      ServiceLocator.instance.webViewCompat.initActivity(activity);

      switch (overlayInfo.overlayType) {
        case 1:
          showOverlay(false);
          break;
        case 2:
          // Type 2 snapshots the parcel web view's parent, index and layout params before
          // showOverlay moves it.
          originalPlacement = new WebViewDetacher(overlayInfo.webView);
          showOverlay(false);
          break;
        case 3:
          showOverlay(true);
          break;
        default:
          throw new OverlayException("Could not determine ad overlay type.");
      }
    } catch (OverlayException e) {
      Logger2.logWarning(e.getMessage());
      closeReason = CloseType.OTHER;
      activity.finish();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle savedInstanceState)
  {
    savedInstanceState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", hasResumed);
  }

  @Override
  public final void onStart()
  {
    featureRequested = true;
  }

  @Override
  public final void onRestart()
  {

  }

  @Override
  public final void onResume()
  {

    if (overlayInfo.lifecycle != null)
      overlayInfo.lifecycle.onResume();

    updateSystemUi(activity.getResources().getConfiguration());

    // When the lifecycle flag is set the web view is resumed from onTrimMemory instead, so exactly
    // one of the two paths resumes it.
    if (!Globals.instance.flagStore.getRuntimeValue(Flags.webViewLifecycleDisabled)) {

      if (adWebView != null && !adWebView.isDestroyed()) {
        adWebView.onResume();
        return;
      }

      Logger2.logWarning("The webview does not exist. Ignoring action.");
    }
  }

  @Override
  public final void onTrimMemory ()
  {
    if (Globals.instance.flagStore.getRuntimeValue(Flags.webViewLifecycleDisabled)) {
      if (adWebView != null && !adWebView.isDestroyed()) {
        adWebView.onResume();
        return;
      }

      Logger2.logWarning("The webview does not exist. Ignoring action.");
    }
  }


  @Override
  public final boolean isReady()
  {
    // Resetting here makes a finish that follows a back press report BACK_BUTTON.
    closeReason = CloseType.BACK_BUTTON;

    if (adWebView == null)
      return true;

    // True is returned when the web view does not block back; with false the page gets an
    // onbackblocked event and the press is refused.
    boolean isBlocked = adWebView.isEnabled2();

    if (!isBlocked)
      adWebView.emitEventMap("onbackblocked",
          Collections.emptyMap());

    return isBlocked;
  }

  @Override
  public final void onActivityResult(int requestC, int resultC, Intent data)
  {

  }

  @Override
  public final void onStop()    {
    closeReason = CloseType.BACK_BUTTON;
  }

  @Override
  public final void onDestroy()
  {
    if (adWebView != null) {
      try {
        // rootLayout is null when onCreate failed before building it, so the resulting exception
        // is ignored.
        rootLayout.removeView(adWebView.getView());
      } catch (NullPointerException e) {

      }

    }

    tryFinish();
  }

  @Override
  public final void onPause()
  {
    // Restores rootLayout as content before pausing so a custom view is not left showing.
    cleanupViews();

    if (overlayInfo.lifecycle != null)
      overlayInfo.lifecycle.onPause();

    // A borrowed web view (originalPlacement set) is not paused while finishing, because it goes
    // back to its original parent still running.
    if (!Globals.instance.flagStore.getRuntimeValue(Flags.webViewLifecycleDisabled)
        && adWebView != null && (!activity.isFinishing() || originalPlacement == null)) {
      WebViewCompat.pauseWebView(adWebView);
    }

    tryFinish();
  }

  @Override
  public final void onLeave()
  {
    // Uses the opposite flag test to onPause, so only one of the two paths pauses the web view.
    if (Globals.instance.flagStore.getRuntimeValue(Flags.webViewLifecycleDisabled))
        if (adWebView != null && (!activity.isFinishing() || originalPlacement == null))
          WebViewCompat.pauseWebView(adWebView);

    tryFinish();
  }

  /**
   * Shows the web view deferred by showOverlay; clearing the flag first keeps it from showing
   * twice.
   */
  public final void resumePendingLayout() {
    if (!orientationPending)
      return;

    orientationPending = false;
    adWebView.show();
  }


  @Override
  public final void onEnterBackground()
  {
    OverlayLifecycle lifecycle = overlayInfo.lifecycle;
    if (lifecycle != null) {
      lifecycle.onRestart();
    }
  }

  public final void addCloseButton(boolean isInterstitial)
  {
    // With padding 10 an interstitial gets paddingLeft 10, paddingRight 0 and sits top-right;
    // otherwise paddingRight 10 and top-left.
    int buttonPadding = Globals.instance.flagStore.getRuntimeValue(Flags.closeButtonPadding);

    CloseButtonConfig config = new CloseButtonConfig();
    config.buttonSize = 50;
    config.paddingLeft = isInterstitial ? buttonPadding : 0;
    config.paddingRight = !isInterstitial ? buttonPadding : 0;
    config.paddingBottom = buttonPadding;
    closeButton = new CloseButtonLayout(activity, config, this);
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    params.addRule(isInterstitial ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
    // Visibility is fixed before the button is added, using the parcel's showCloseButton value.
    updateCloseButtonVisibility(isInterstitial, overlayInfo.showCloseButton);
    rootLayout.addView(closeButton, params);
  }

  @Override
  public final void onClose()
  {
    closeReason = CloseType.CLOSE_BUTTON;
    activity.finish();
  }


  @Override
  public final void setRenderer(Wrappers.ObjectWrapper object)
  {
    // The wrapped object must be a Configuration, or the cast throws.
    Configuration config = (Configuration) BinderWrapper.unwrap(object);
    updateSystemUi(config);
  }

  public final void closeCustomOverlay()
  {
    closeReason = CloseType.CUSTOM_CLOSE;
    activity.finish();
  }

  /**
   * Undoes a custom view: restores orientation, puts rootLayout back as content, empties the
   * container and tells the client its custom view is hidden.
   */
  public final void cleanupViews()
  {
    if (overlayInfo != null && customViewShowing) {
      applyOrientation(overlayInfo.orientationRequest);
    }

    if (customViewContainer != null) {
      activity.setContentView(rootLayout);
      featureRequested = true;
      customViewContainer.removeAllViews();
      customViewContainer = null;
    }

    if (customViewCallback != null) {
      customViewCallback.onCustomViewHidden();
      customViewCallback = null;
    }

    customViewShowing = false;
  }

  /**
   * Does nothing until the activity is finishing; with a web view that still has pending requests,
   * detachWebView is posted on the main handler after the Flags.finishDelay delay, unless
   * cancelDelayedFinish already ran.
   */
  public final void tryFinish()
  {
    if (activity.isFinishing() && !finishing) {

      finishing = true;

      if (adWebView != null) {
        // The close code is handed over before any delay so pending requests can see it.
        adWebView.setCloseCode(closeReason.code);

        synchronized (lock) {
          // Give pending webview requests time to finish before detaching.
          if (!handlerCancelled && adWebView.hasPendingRequests()) {
            hideRunnable = this::detachWebView;

            CacheManager.mainHandler.postDelayed(hideRunnable,
                Globals.instance.flagStore.getRuntimeValue(Flags.finishDelay));

            return;
          }
        }
      }

      detachWebView();
    }
  }

  /**
   * Takes the web view out of rootLayout, then either reinserts a borrowed view into its original
   * parent at its old index and layout params, or moves it onto the application context; finally
   * reports closeReason and re-registers the parcel's view with adViewHashing.
   */
  public final void detachWebView()
  {
    if (finished)
      return;

    finished = true;

    if (adWebView != null) {

      rootLayout.removeView(adWebView.getView());

      if (originalPlacement != null) {
        adWebView.attachContext(originalPlacement.context);
        adWebView.setInline(false);

        ViewGroup parent = originalPlacement.parent;
        View view = adWebView.getView();
        parent.addView(view, originalPlacement.childIndex, originalPlacement.originalLayoutParams);

        originalPlacement = null;

      } else if (activity.getApplicationContext() != null) {
        adWebView.attachContext(activity.getApplicationContext());
      }

      adWebView = null;
    }

    // The lifecycle listener receives the final closeReason once, after the web view has been
    // moved.
    if (overlayInfo != null && overlayInfo.lifecycle != null)
      overlayInfo.lifecycle.onCloseEvent(closeReason);

    if (overlayInfo != null)
    {
      AdWebView webView = overlayInfo.webView;

      if (webView != null)
      {
        IObjectWrapper objectWrapper = webView.getAdListenerBinder();
        View contentView = overlayInfo.webView.getView();
        if (objectWrapper != null && contentView  != null) {
          ServiceLocator.instance.adViewHashing.registerView(objectWrapper, contentView);
        }
      }
    }
  }

  /**
   * Sets handlerCancelled so later tryFinish calls detach at once, and reposts any pending delayed
   * detach to run without the delay.
   */
  public final void cancelDelayedFinish()
  {
    synchronized (lock) {

      handlerCancelled = true;

      if (hideRunnable != null) {
        CacheManager.mainHandler.removeCallbacks(hideRunnable);

        CacheManager.mainHandler.post(hideRunnable);
      }
    }
  }


  /**
   * fullscreen true builds and loads a fresh web view from the parcel's url or html; false reuses
   * the parcel's web view on this activity's context. Both paths end with the view filling
   * rootLayout and a close button added.
   */
  public final void showOverlay(final boolean fullscreen) throws OverlayException
  {
    if (!featureRequested) {
      activity.requestWindowFeature(1);
    }

    Window window = activity.getWindow();
    if (window == null) {
      throw new OverlayException("Invalid activity, no window available.");
    }

    AdWebView webView = overlayInfo.webView;
    AdEventCallback2 adEventCallback = webView != null ? webView.getEventCallback() : null;
    // ready is false when there is no parcel web view or callback; it also serves as
    // isInterstitial for the close button.
    boolean ready = adEventCallback != null && adEventCallback.isReady();

    orientationPending = false;

    if (ready) {
      int orientationRequest = overlayInfo.orientationRequest;

      // Example: a SENSOR_LANDSCAPE request while the device is portrait sets orientationPending
      // true, so show() waits for the orientation change.
      if (orientationRequest == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
        orientationPending = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
      }
      else if (orientationRequest == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
        orientationPending = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
      }
    }

    Logger2.logInfo("Delay onShow to next orientation change: " + orientationPending);
    applyOrientation(overlayInfo.orientationRequest);

    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    Logger2.logInfo("Hardware acceleration on the AdActivity window enabled.");

    RelativeLayout surface;
    int backgroundColor;
    if (!transparentBackground) {
      surface = rootLayout;
      backgroundColor = Color.BLACK;
    } else {
      surface = rootLayout;
      backgroundColor = transparentColor;
    }

    surface.setBackgroundColor(backgroundColor);
    activity.setContentView(rootLayout);

    featureRequested = true;

    if (fullscreen)
    {
      try {

        this.adWebView = AdWebViewFactory.newAdWebView(activity,
                webView != null ? webView.getResultCode() : null,
                webView != null ? webView.getAdUnitId() : null,
            true,
                ready,
                null,
                null,
                overlayInfo.versionInfo,
                null,
                webView != null ? webView.getOptions() : null,
                new ClientSession(), null, false, null, null);

      }
      catch (Exception e) {
        Logger2.logError("Error obtaining webview.", e);
        throw new OverlayException("Could not obtain webview for the overlay.");
      }

      AdWebView adWebViewLocal = adWebView;

      AdEventCallback2 callback = adWebView.getEventCallback();

      BundleCallback2 onPaidEventListener = overlayInfo.bundleCallback;
      AppEventSink onAppEventListener = overlayInfo.appEventSink;
      OverlayDismissListener onCustomRenderedAdListener = overlayInfo.dismissListener;

      // The new web view's callback is wired to the parcel's paid-event, app-event and dismiss
      // listeners plus the parcel web view's listener.
      callback.initialize(null, onPaidEventListener, null, onAppEventListener, onCustomRenderedAdListener,
          true, null,
          webView != null ? webView.getEventCallback().getListener() : null,
          null, null, null, null, null);

      // Registers OverlayVisibilityListener on the new web view's event callback.
      adWebViewLocal.getEventCallback().onReward(new OverlayVisibilityListener(this));

      // url wins over html; with neither the overlay fails and onCreate finishes the activity.
      String url = overlayInfo.url;
      if (url != null) {
        adWebViewLocal.loadUrl(url);
      } else {
        String html = overlayInfo.html;
        if (html == null) {
          throw new OverlayException("No URL or HTML to display in ad overlay.");
        }
        adWebViewLocal.loadDataWithBaseURL(overlayInfo.baseUrl, html, "text/html", "UTF-8", null);
      }

      if (webView != null)
        webView.attachOverlay(this);
    }
    else
    {
      this.adWebView = webView;
      adWebView.attachContext(activity);
    }

    adWebView.setOverlay(this);

    if (webView != null) {
      IObjectWrapper iObjectWrapper = webView.getAdListenerBinder();
      TouchBlockingLayout root = rootLayout;

      if (iObjectWrapper != null && root != null)
        ServiceLocator.instance.adViewHashing.registerView(iObjectWrapper, root);
    }

    // A view can have only one parent, so the web view is detached from any current parent before
    // being added to rootLayout.
    ViewParent viewParent = adWebView.getParent();

    if (viewParent != null && (viewParent instanceof ViewGroup)) {
      ((ViewGroup) viewParent).removeView(adWebView.getView());
    }

    if (transparentBackground)
      adWebView.notifyOverlayOpened();

    String baseUrl = overlayInfo.baseUrl;
    String html = overlayInfo.html;
    Activity activity = this.activity;
    adWebView.initialize(null, activity, baseUrl, html);

    // -1 for width and height is MATCH_PARENT, so the web view fills the root layout.
    rootLayout.addView(adWebView.getView(), -1, -1);

    // A fresh web view (fullscreen) is not shown here, nor is one whose show was deferred by
    // orientationPending.
    if (!fullscreen && !orientationPending) {
      adWebView.show();
    }

    addCloseButton(ready);

    // Forces the close button visible path by passing showCloseButton true when the web view asks
    // for it.
    if (adWebView.requiresCloseButtonUpdate()) {
      updateCloseButtonVisibility(ready, true);
    }
  }

  public final void applyOrientation(int orientation)
  {
    int targetSdk = activity.getApplicationInfo().targetSdkVersion;
    int sdkVersion = Build.VERSION.SDK_INT;

    // When both the app's target SDK and the device SDK fall inside the flag-configured ranges,
    // the request is skipped.
    if (targetSdk >= Globals.instance.flagStore.getRuntimeValue(Flags.minTargetSdk)
        && targetSdk <= Globals.instance.flagStore.getRuntimeValue(Flags.maxTargetSdk)
        && sdkVersion >= Globals.instance.flagStore.getRuntimeValue(Flags.minSdk)
        && sdkVersion <= Globals.instance.flagStore.getRuntimeValue(Flags.maxSdk))
        return; // orientation is left unchanged in the configured SDK range

    try
    {
      activity.setRequestedOrientation(orientation);
    } catch (Throwable e) {
      // Failures from setRequestedOrientation are reported, not thrown, so opening or cleanup
      // continues.
      ServiceLocator.instance.errorReporter.reportError(e, "AdOverlay.setRequestedOrientation");
    }
  }

  public final void updateSystemUi(Configuration currentConfig)
  {
    boolean immersive = false;

    boolean muted = overlayInfo != null &&
                    overlayInfo.config != null &&
                    overlayInfo.config.muted;

    boolean newIsFullscreen = ServiceLocator.instance.webViewCompat.handleConfigChange(activity, currentConfig);

    // Example: transparent and not muted gives false, so system bars stay; an opaque overlay hides
    // them unless handleConfigChange returns true.
    boolean shouldHideSystemUi = (!transparentBackground || muted ) && !newIsFullscreen;
    if (shouldHideSystemUi)
      immersive = overlayInfo != null &&
                  overlayInfo.config != null &&
                  overlayInfo.config.locked;

    Window activityWindow = activity.getWindow();
    boolean immersive_ui = Globals.instance.flagStore.getRuntimeValue(Flags.immersiveUi);

    // Without the immersiveUi flag, window fullscreen flags are used; with it, only decor view
    // system UI visibility flags are set.
    if (!immersive_ui) {
      if (shouldHideSystemUi) {
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        if (immersive)
          activityWindow.getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      } else {
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    } else {
      // LAYOUT_STABLE alone is applied when system UI should stay visible.
      int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      if (shouldHideSystemUi) {

        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        visibility = flags;

        if (immersive)
          visibility = flags
                  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      }

      activityWindow.getDecorView().setSystemUiVisibility(visibility);
    }
  }

  /**
   * hidden = fullscreen || (showCloseButton && !immersive); e.g. showCloseButton true, immersive
   * false, fullscreen false hides the button, while immersive true keeps it visible.
   */
  public final void updateCloseButtonVisibility(boolean isInterstitial, boolean showCloseButton)
  {
    boolean interstitialCustomClose = Globals.instance.flagStore.getRuntimeValue(Flags.interstitialCustomClose);
    boolean immersive = interstitialCustomClose &&
                        overlayInfo != null &&
                        overlayInfo.config != null &&
                        overlayInfo.config.animated;
    boolean fullscreen = Globals.instance.flagStore.getRuntimeValue(Flags.customCloseHidden) &&
                              overlayInfo != null &&
                              overlayInfo.config != null &&
                              overlayInfo.config.hidden;

    // An interstitial that asks for custom close where it is disabled gets an onError event, and
    // the button stays visible.
    if (isInterstitial && showCloseButton && immersive && !fullscreen) {

      AdWebView adWebView = this.adWebView;

      JSONObject payload1 = new JSONObject();

      try {
        payload1.put("message", "Custom close has been disabled for interstitial ads in this ad slot.");
        payload1.put("action", "useCustomClose");

        if (adWebView != null) {
          adWebView.emitEvent("onError", payload1);
        }
      }
      catch (JSONException e)
      {
        Logger2.logError("Error occurred while dispatching error event.", e);
      }
    }


    if (this.closeButton != null) {

      boolean hidden = fullscreen || (showCloseButton && !immersive);

      if (hidden)
        this.closeButton.closeButton.setVisibility(View.GONE);
      else
        this.closeButton.closeButton.setVisibility(View.VISIBLE);
    }
  }
}

/*
 * Places ad views into containers. showInGroup moves the native media view into a given group with
 * a flag-controlled layout. attachWebView adds a freshly created web view to the overlay
 * container. showInWindow wraps that overlay container and adds it to the activity's window, and
 * applyAlignment sets RelativeLayout corner rules from an int. The instance methods return early
 * when a collaborator, view or flag check fails, and a WrappedException from web view or window
 * work is logged instead of thrown.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

/** Attaches native ad views and overlays to their containers. */
public final class AdViewAttacher {
  public final AdUtils.AdSettings adConfig;
  public final ParamsHolder sharedState;
 public final FlagsHolder adView;
  public final NativeAdAssets viewProvider;
  public final WebViewProvider webViewFactory;
  public final WindowAdPresenter windowAdPresenter;
  public final Executor backgroundExecutor;
  public final Executor uiExecutor;
  public final ValueHolder3 eventRecorder;
  public final VideoConfig containerHolder;

  public AdViewAttacher(
      AdUtils.AdSettings adConfig,
      ParamsHolder sharedState,
      FlagsHolder adView,
      NativeAdAssets viewProvider,
      WebViewProvider webViewFactory,
      WindowAdPresenter windowAdPresenter,
      Executor backgroundExecutor,
      Executor uiExecutor,
      ValueHolder3 eventRecorder) {
	  this.adConfig = adConfig;
    this.sharedState = sharedState;
    // containerHolder is read through sharedState, so sharedState must be non-null and is assigned
    // on the line before.
    this.containerHolder = this.sharedState.containerHolder;
    this.adView = adView;
    this.viewProvider = viewProvider;
   this.webViewFactory = webViewFactory;
    this.windowAdPresenter = windowAdPresenter;
    this.backgroundExecutor = backgroundExecutor;
    this.uiExecutor = uiExecutor;
    this.eventRecorder = eventRecorder;
  }

  /** Moves the media view into the given group; returns false when there is none. */
  public final boolean showInGroup(ViewGroup mediaViewGroup) {
   View mediaView = viewProvider.getMediaView();
    if (mediaView == null) {
      return false;
    }

    // Existing children are cleared first, so the group ends up holding only the media view.
    mediaViewGroup.removeAllViews();

    // A view can have only one parent, and Android's addView throws IllegalStateException for a
    // view that still has one, so it is detached from its current parent first.
    if (mediaView.getParent() instanceof ViewGroup) {
      ((ViewGroup) mediaView.getParent()).removeView(mediaView);
    }

    final FrameLayout.LayoutParams fillParams;
    Flag<Boolean> fillScreen = Flags.fillScreen;
    // With the fillScreen flag on, the view fills the group and is centered on both axes;
    // otherwise it keeps its own size and is centered.
    if (Globals.instance.importCache.get(fillScreen)) {
      fillParams =
          new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT,
              Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    } else {
      fillParams =
          new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
    mediaViewGroup.addView(mediaView, fillParams);
    return true;
  }

  /** Attaches a web view to the overlay container of the given view. */
  public final void attachWebView(AdViewContract adViewable) {
    // A missing view, factory or overlay container makes this call a no-op.
    if (adViewable == null || webViewFactory == null || adViewable.getOverlayContainer() == null) {
      return;
    }
    // It is also skipped unless the FlagsHolder reports that it is enabled by default.
    if (!adView.isEnabledByDefault()) {
      return;
    }

    try {
      AdWebView adWebView = webViewFactory.create();
      adViewable.getOverlayContainer().addView(adWebView);
    } catch (WrappedException e) {
      // A WrappedException from creating or attaching the view is logged, and the overlay is left
      // without a web view.
      AdInternal.ParcelUtils.logError("web view can not be obtained", e);
      return;
    }
  }

  /** Adds the policy validator view for the given view to the activity's window. */
  public final void showInWindow(AdViewContract adViewable) {
    if (adViewable == null) {
      return;
    }
    // getContainerView must return a non-null view here, because its context is read without a
    // check.
    final View anchorView = adViewable.getContainerView();
    final Context context = anchorView.getContext();

    // The policy check against the holder's flags runs before the Activity check, so a disallowed
    // policy returns without logging a warning.
    if (!AdInternal.ParcelUtils.isPolicyAllowed(context, adView.flags)) {
      return;
    }


    // Only an Activity context is accepted; any other context logs a warning and returns.
    if (!(context instanceof Activity)) {
      Services.Logger2.logWarning("Activity context is needed for policy validator.");
      return;
    }

    if (windowAdPresenter == null
        || adViewable.getOverlayContainer() == null) {
      return;
    }

    try {
      // The window manager comes from the anchor's context, which is the Activity checked above.
      WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      FrameLayout container = adViewable.getOverlayContainer();
      View windowView =
          windowAdPresenter.wrapView(container, windowManager);
      // The wrapped overlay is added as a window using parameters from createWindowParams. A
      // WrappedException from wrapping or adding is logged with the same message that
      // attachWebView uses.
      windowManager.addView(windowView, AdInternal.ParcelUtils.createWindowParams());
    } catch (WrappedException e) {
      AdInternal.ParcelUtils.logError("web view can not be obtained", e);
      return;
    }
  }

  /**
   * Applies alignment to the given RelativeLayout.LayoutParams.
   *
   * @param layoutParams The layout parameters to adjust.
   * @param sizePosPolicy The alignment value.
   */
  public static void applyAlignment(
      RelativeLayout.LayoutParams layoutParams,
      int sizePosPolicy) {
    // Values 0, 2 and 3 select top-left, bottom-right and bottom-left; every other value,
    // including 1 and negative numbers, falls through to top-right.
    switch (sizePosPolicy) {
      case 0:
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        break;
      case 2:
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        break;
      case 3:
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        break;
      default:
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }
  }
}

/*
 * Contract for the ad's web view, gathering many role interfaces together with WebView- and
 * View-style operations and lifecycle, overlay, listener and result hooks. The two static helpers
 * reach the page height kept by BaseAdWebView: an AdContainerView is first unwrapped to its
 * delegate, and any other implementation is cast to BaseAdWebView directly, so an implementation
 * that is neither fails with ClassCastException.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.overlay.AdOverlayActivity;

public interface AdWebView extends Signals.SignalCallback, ActivityHost, ScriptEventSink, AdViewHost, SessionSource,
    Measurer, Availability, Visibility, Listener, Interactive, ViewContext, Dimensions, EventDispatcher9, Resettable {
  @Override
  AppSettingsResult getAppSettingsResult();

  void recycle();

  /**
   * getAdOverlay and getOverlayHost both return an AdOverlayActivity, and attachOverlay and
   * setOverlay both take one; nothing in this interface ties the members of either pair together.
   */
  AdOverlayActivity getAdOverlay();

  void prepare();

  String getUrl();

  boolean isLoading();

  Notifier getNotifier();

  boolean hasFailed();

  void destroy();

  AdOverlayActivity getOverlayHost();

  void setOrientation(int orientation);

  void attachOverlay(AdOverlayActivity overlay);

  void attachContext(Context context);

  void initialize(ViewGroup container, Activity activity, String packageName, String gmsApkName);

  void loadHtml(String url, String data, String mimeType);

  /**
   * addOnceListener takes a provider of the handler rather than the handler itself.
   */
  void addListener(String event, AttributeHandler<? super AdWebView> listener);

  void addOnceListener(String event, Provider3<AttributeHandler<? super AdWebView>> listener);

  @Override
  void addJsCallback(String name, JsCallback callback);

  void setWrapper(Wrappers.WrappedObject wrapper);

  void setViewSettings(ViewSettings settings);

  @Override
  void setMotionSink(MotionEventSink motionEventSink);

  void setNotifier(Notifier notifier);

  void setRenderer(ViewRenderer renderer);

  void setTiming(Analytics serializer, TimingInfo timing);

  void setResultCode(ResultCode resultCode);

  void setFlag(boolean flag);

  /** Whether the back button may close the ad's overlay ({@link Availability#isEnabled2}). */
  void setEnabled(boolean enabled);

  boolean checkState(boolean checkClosing, int throwStateViolation);

  void refresh();

  @Override
  boolean isClosing();

  @Override
  Analytics getAnalytics();

  WebViewHolder getWebViewHolder();

  Measurement getMeasurement();

  void setScrollable(boolean scrollable);

  @Override
  Context getContext();

  /**
   * This instance getHeight has View's signature; the static getHeight(AdWebView) below reads the
   * stored page height instead.
   */
  int getHeight();

  void requestLayout();

  /** The page's content height ("height" message) of the web view behind this view. */
  static int getHeight(AdWebView view) {
    // For an AdContainerView wrapping a BaseAdWebView, the delegate's stored height is returned,
    // not the container's.
    return BaseAdWebView.getViewHeight(view instanceof AdContainerView
        ? AdContainerView.getDelegate((AdContainerView) view) : (BaseAdWebView) view);
  }

  /**
   * Stores the page height on the same BaseAdWebView that getHeight(AdWebView) reads, with the
   * same unwrapping, so a value set through a container is read back through it.
   */
  static void setHeight(AdWebView view, int height) {
    BaseAdWebView.setViewHeight(view instanceof AdContainerView
        ? AdContainerView.getDelegate((AdContainerView) view) : (BaseAdWebView) view, height);
  }

  ViewGroup.LayoutParams getLayoutParams();

  void getLocationOnScreen(int[] location);

  ViewParent getParent();

  @Override
  View getView();

  WebView getWebView();

  int getWidth();

  @Override
  Signals.SignalSource getSignalSource();

  void setOverlay(AdOverlayActivity overlay);

  void addEventListener(String event, AttributeHandler<? super AdWebView> attributeHandler);

  void setClosable(boolean closable);

  boolean isHidden();

  WebViewClient getWebViewClient();

  Wrappers.WrappedObject getWrapper();

  void setVisible(boolean visible);

  boolean isDestroyed();

  /**
   * loadData, loadDataWithBaseURL and loadUrl take the same arguments as the WebView methods of
   * those names.
   */
  void loadData(String data, String mimeType, String encoding);

  void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

  void loadUrl(String url);

  void clearCache();

  void measure(int widthMeasureSpec, int heightMeasureSpec);

  void clearResult();

  @Override
  MotionEventSink getMotionSink();

  void setTransparent(boolean transparent);

  void onPause();

  void onResume();

  @Override
  AdEventCallback2 getEventCallback();

  LoadInfo getLoadInfo();

  CloseListener getCloseListener();

  /** Told when the ad asks to close what shows it (OverlayCloseHandler). */
  interface CloseListener {
    void onCloseRequested();
  }

  ViewRenderer getRenderer();

  @Override
  void setBackgroundColor(int color);

  void setOnClickListener(View.OnClickListener listener);

  void setOnTouchListener(View.OnTouchListener listener);

  void setRequestedOrientation(int orientation);

  void setWebChromeClient(WebChromeClient client);

  void setWebViewClient(WebViewClient client);

  void stopLoading();

  boolean isActive();

  void detach();

  Context getActivityContext();

  @Override
  ResultCode getResult();

  void resume();

  boolean hasStarted();

  @Override
  Activity getActivity();

  @Override
  TimingInfo getTiming();

  @Override
  SdkVersion getSdkVersion();

  /** Whether the view was made for a full-screen ad (the overlay's own view is). */
  boolean isInterstitial();

  void show();

  boolean hasPendingRequests();

  /** False when the view leaves the overlay for its place in the app's layout again. */
  void setInline(boolean inline);

  wrapper.IObjectWrapper getAdListenerBinder();

  void notifyOverlayOpened();

  boolean requiresCloseButtonUpdate();

  void setDetached(boolean detached);

  /** The page has finished loading. */
  void flushLoadState();

  void reportBlankPage();

  /** Why the overlay that shows the view closes (its close type's code). */
  void setCloseCode(int code);

  void pauseMedia();

  /** The page's renderer is gone; true when that is handled here. */
  boolean handleRenderGone(boolean didCrash, int rendererPriority);
}

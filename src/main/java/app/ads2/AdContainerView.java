/*
 * Wraps a BaseAdWebView in a FrameLayout so that layouts can place the ad as an ordinary view
 * while the wrapped view handles each AdWebView call. The constructor adds the web view as a child
 * that fills the frame, and the only field the class adds is that final reference. Each interface
 * method passes its arguments on unchanged and returns the delegate's result, so behaviour,
 * threading and null handling are those of BaseAdWebView. The methods that share a signature with
 * View (setEnabled, setBackgroundColor, setOnClickListener, setOnTouchListener) are overridden as
 * well, so they reach the web view and not the frame, even when called through a View reference.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

import ads.overlay.AdOverlayActivity;
import ads.overlay.OverlayInfo;
import app.ads.AdListener;

/**
 * The view that the ad's layouts hold: a frame around its {@link BaseAdWebView}, to which every
 * member of {@link AdWebView} goes. Its own place in the layout (parent, layout parameters,
 * visibility) is the frame's.
 */
@SuppressLint("ViewConstructor")
public class AdContainerView extends FrameLayout implements AdWebView {
  /**
   * Set once in the constructor; a null argument fails there at getContext, so a built container
   * always has a delegate.
   */
  public final BaseAdWebView webView;

  /**
   * The frame is built on the web view's Context, so the frame and its child share the same
   * Context for resources and inflation.
   */
  public AdContainerView(BaseAdWebView webView) {
    super(webView.getContext());
    this.webView = webView;
    // MATCH_PARENT in both directions makes the web view fill the frame: a frame laid out at
    // 320x50 gives its child 320x50, less any padding on the frame.
    addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
  }

  /**
   * Gives code that holds only the container the inner BaseAdWebView; it reads the same field that
   * every forwarding method uses.
   */
  public static BaseAdWebView getDelegate(AdContainerView view) {
    return view.webView;
  }

  /**
   * Returns the frame and not the web view, so a caller that adds getView() to a layout places the
   * container; the inner view is reached through getWebView or the field.
   */
  @Override
  public View getView() {
    return this;
  }

  /**
   * Distinct from getClickSignals, though both return AppSettingsResult; each maps to the delegate
   * method of the same name.
   */
  @Override
  public AppSettingsResult getAppSettingsResult() {
    return webView.getAppSettingsResult();
  }

  @Override
  public void recycle() {
    webView.recycle();
  }

  @Override
  public AdOverlayActivity getAdOverlay() {
    return webView.getAdOverlay();
  }

  @Override
  public void prepare() {
    webView.prepare();
  }

  @Override
  public String getUrl() {
    return webView.getUrl();
  }

  @Override
  public boolean isLoading() {
    return webView.isLoading();
  }

  @Override
  public Notifier getNotifier() {
    return webView.getNotifier();
  }

  @Override
  public boolean hasFailed() {
    return webView.hasFailed();
  }

  /**
   * Only the delegate is destroyed; this method does nothing to the frame, which stays wherever
   * its parent holds it until it is removed there.
   */
  @Override
  public void destroy() {
    webView.destroy();
  }

  @Override
  public AdOverlayActivity getOverlayHost() {
    return webView.getOverlayHost();
  }

  @Override
  public void setOrientation(int orientation) {
    webView.setOrientation(orientation);
  }

  @Override
  public void attachOverlay(AdOverlayActivity overlay) {
    webView.attachOverlay(overlay);
  }

  @Override
  public void attachContext(Context context) {
    webView.attachContext(context);
  }

  /**
   * The container argument is the caller's and is passed on as given; this frame is not
   * substituted for it.
   */
  @Override
  public void initialize(ViewGroup container, Activity activity, String packageName, String gmsApkName) {
    webView.initialize(container, activity, packageName, gmsApkName);
  }

  /**
   * Like the other load methods below, the strings go to the delegate untouched; the container
   * never reads or alters content.
   */
  @Override
  public void loadHtml(String url, String data, String mimeType) {
    webView.loadHtml(url, data, mimeType);
  }

  @Override
  public void addListener(String event, AttributeHandler<? super AdWebView> listener) {
    webView.addListener(event, listener);
  }

  /**
   * The provider itself is passed on, so it is the delegate that decides when, and whether, to
   * call get on it.
   */
  @Override
  public void addOnceListener(String event, Provider3<AttributeHandler<? super AdWebView>> listener) {
    webView.addOnceListener(event, listener);
  }

  @Override
  public void addJsCallback(String name, JsCallback callback) {
    webView.addJsCallback(name, callback);
  }

  @Override
  public void setWrapper(Wrappers.WrappedObject wrapper) {
    webView.setWrapper(wrapper);
  }

  @Override
  public void setViewSettings(ViewSettings settings) {
    webView.setViewSettings(settings);
  }

  @Override
  public void setMotionSink(MotionEventSink motionEventSink) {
    webView.setMotionSink(motionEventSink);
  }

  @Override
  public void setNotifier(Notifier notifier) {
    webView.setNotifier(notifier);
  }

  @Override
  public void setRenderer(ViewRenderer renderer) {
    webView.setRenderer(renderer);
  }

  @Override
  public void setTiming(Analytics serializer, TimingInfo timing) {
    webView.setTiming(serializer, timing);
  }

  @Override
  public void setResultCode(ResultCode resultCode) {
    webView.setResultCode(resultCode);
  }

  @Override
  public void setFlag(boolean flag) {
    webView.setFlag(flag);
  }

  /**
   * Overrides View.setEnabled without calling super, so only the web view changes; View.isEnabled,
   * which is not overridden, keeps reporting the frame's own flag.
   */
  @Override
  public void setEnabled(boolean enabled) {
    webView.setEnabled(enabled);
  }

  /**
   * The result, and any exception the delegate throws, come back from the delegate unchanged.
   */
  @Override
  public boolean checkState(boolean checkClosing, int throwStateViolation) {
    return webView.checkState(checkClosing, throwStateViolation);
  }

  @Override
  public void refresh() {
    webView.refresh();
  }

  @Override
  public boolean isClosing() {
    return webView.isClosing();
  }

  @Override
  public Analytics getAnalytics() {
    return webView.getAnalytics();
  }

  @Override
  public WebViewHolder getWebViewHolder() {
    return webView.getWebViewHolder();
  }

  @Override
  public Measurement getMeasurement() {
    return webView.getMeasurement();
  }

  @Override
  public void setScrollable(boolean scrollable) {
    webView.setScrollable(scrollable);
  }

  /**
   * Returns what the delegate reports as its WebView, which is not this frame; getView is the
   * member that returns the frame.
   */
  @Override
  public WebView getWebView() {
    return webView.getWebView();
  }

  @Override
  public Signals.SignalSource getSignalSource() {
    return webView.getSignalSource();
  }

  @Override
  public void setOverlay(AdOverlayActivity overlay) {
    webView.setOverlay(overlay);
  }

  /**
   * A separate registration from addListener; each goes to the delegate method of the same name.
   */
  @Override
  public void addEventListener(String event, AttributeHandler<? super AdWebView> attributeHandler) {
    webView.addEventListener(event, attributeHandler);
  }

  @Override
  public void setClosable(boolean closable) {
    webView.setClosable(closable);
  }

  @Override
  public boolean isHidden() {
    return webView.isHidden();
  }

  @Override
  public WebViewClient getWebViewClient() {
    return webView.getWebViewClient();
  }

  @Override
  public Wrappers.WrappedObject getWrapper() {
    return webView.getWrapper();
  }

  /**
   * Changes the delegate's state only; the frame's own View visibility, set through setVisibility,
   * is left as it was.
   */
  @Override
  public void setVisible(boolean visible) {
    webView.setVisible(visible);
  }

  /**
   * The frame has no destroyed flag of its own; this reports the delegate's.
   */
  @Override
  public boolean isDestroyed() {
    return webView.isDestroyed();
  }

  @Override
  public void loadData(String data, String mimeType, String encoding) {
    webView.loadData(data, mimeType, encoding);
  }

  @Override
  public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
  }

  @Override
  public void loadUrl(String url) {
    webView.loadUrl(url);
  }

  @Override
  public void clearCache() {
    webView.clearCache();
  }

  @Override
  public void clearResult() {
    webView.clearResult();
  }

  @Override
  public MotionEventSink getMotionSink() {
    return webView.getMotionSink();
  }

  /**
   * Only the delegate is told; the frame's own background is not changed here.
   */
  @Override
  public void setTransparent(boolean transparent) {
    webView.setTransparent(transparent);
  }

  /**
   * The frame has no pause or resume handling of its own; both calls go straight to the delegate.
   */
  @Override
  public void onPause() {
    webView.onPause();
  }

  @Override
  public void onResume() {
    webView.onResume();
  }

  @Override
  public CloseListener getCloseListener() {
    return webView.getCloseListener();
  }

  @Override
  public LoadInfo getLoadInfo() {
    return webView.getLoadInfo();
  }

  @Override
  public AdEventCallback2 getEventCallback() {
    return webView.getEventCallback();
  }

  @Override
  public ViewRenderer getRenderer() {
    return webView.getRenderer();
  }

  /**
   * Overrides View.setBackgroundColor without calling super, so the colour goes to the web view
   * and the frame's background is left as it was.
   */
  @Override
  public void setBackgroundColor(int color) {
    webView.setBackgroundColor(color);
  }

  /**
   * Overrides View.setOnClickListener without calling super, so the listener is registered on the
   * web view and the frame itself keeps none.
   */
  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    webView.setOnClickListener(listener);
  }

  /**
   * Same as the click listener: registered on the web view only, whichever type the caller holds
   * the container as.
   */
  @Override
  public void setOnTouchListener(View.OnTouchListener listener) {
    webView.setOnTouchListener(listener);
  }

  @Override
  public void setRequestedOrientation(int orientation) {
    webView.setRequestedOrientation(orientation);
  }

  @Override
  public void setWebChromeClient(WebChromeClient client) {
    webView.setWebChromeClient(client);
  }

  @Override
  public void setWebViewClient(WebViewClient client) {
    webView.setWebViewClient(client);
  }

  @Override
  public void stopLoading() {
    webView.stopLoading();
  }

  @Override
  public boolean isActive() {
    return webView.isActive();
  }

  @Override
  public void detach() {
    webView.detach();
  }

  @Override
  public Context getActivityContext() {
    return webView.getActivityContext();
  }

  @Override
  public ResultCode getResult() {
    return webView.getResult();
  }

  @Override
  public void resume() {
    webView.resume();
  }

  @Override
  public boolean hasStarted() {
    return webView.hasStarted();
  }

  @Override
  public Activity getActivity() {
    return webView.getActivity();
  }

  @Override
  public TimingInfo getTiming() {
    return webView.getTiming();
  }

  @Override
  public SdkVersion getSdkVersion() {
    return webView.getSdkVersion();
  }

  @Override
  public boolean isInterstitial() {
    return webView.isInterstitial();
  }

  @Override
  public void show() {
    webView.show();
  }

  @Override
  public boolean hasPendingRequests() {
    return webView.hasPendingRequests();
  }

  @Override
  public void setInline(boolean inline) {
    webView.setInline(inline);
  }

  @Override
  public wrapper.IObjectWrapper getAdListenerBinder() {
    return webView.getAdListenerBinder();
  }

  @Override
  public void notifyOverlayOpened() {
    webView.notifyOverlayOpened();
  }

  @Override
  public boolean requiresCloseButtonUpdate() {
    return webView.requiresCloseButtonUpdate();
  }

  /**
   * Only the delegate's detached state changes; the frame's place in the layout is not touched.
   */
  @Override
  public void setDetached(boolean detached) {
    webView.setDetached(detached);
  }

  @Override
  public void flushLoadState() {
    webView.flushLoadState();
  }

  @Override
  public void reportBlankPage() {
    webView.reportBlankPage();
  }

  /**
   * The boolean comes from the delegate as it is; the container adds no handling of its own.
   */
  @Override
  public boolean handleRenderGone(boolean didCrash, int rendererPriority) {
    return webView.handleRenderGone(didCrash, rendererPriority);
  }

  @Override
  public void onSignalsReady() {
    webView.onSignalsReady();
  }

  @Override
  public void onSignalsFailed() {
    webView.onSignalsFailed();
  }

  @Override
  public void emitEvent(String name, JSONObject params) {
    webView.emitEvent(name, params);
  }

  @Override
  public void emitEventMap(String name, Map<String, ?> params) {
    webView.emitEventMap(name, params);
  }

  @Override
  public void logMessage(String script) {
    webView.logMessage(script);
  }

  @Override
  public void emitEventJsonSilently(String name, JSONObject params) {
    webView.emitEventJsonSilently(name, params);
  }

  @Override
  public void setActive(boolean active) {
    webView.setActive(active);
  }

  @Override
  public void notifyVisibility(boolean visible, long deltaMs) {
    webView.notifyVisibility(visible, deltaMs);
  }

  @Override
  public AdSize getAdSize() {
    return webView.getAdSize();
  }

  @Override
  public String getAdUnitId() {
    return webView.getAdUnitId();
  }

  @Override
  public ViewCallback getCallback() {
    return webView.getCallback();
  }

  @Override
  public String getRequestId() {
    return webView.getRequestId();
  }

  @Override
  public ResultCode getResultCode() {
    return webView.getResultCode();
  }

  @Override
  public Tracker getTracker() {
    return webView.getTracker();
  }

  @Override
  public LinkedNode getHead() {
    return webView.getHead();
  }

  @Override
  public app.core.SignalsConfig getOptions() {
    return webView.getOptions();
  }

  @Override
  public void release() {
    webView.release();
  }

  @Override
  public void setCallback(ViewCallback callback) {
    webView.setCallback(callback);
  }

  @Override
  public void registerAdapter(String name, AdListener adapterCreator) {
    webView.registerAdapter(name, adapterCreator);
  }

  @Override
  public AdListener getAdapter(String adapterClassName) {
    return webView.getAdapter(adapterClassName);
  }

  @Override
  public Config getDefaultConfig() {
    return webView.getDefaultConfig();
  }

  @Override
  public void setConfig(ResultHolder3 config) {
    webView.setConfig(config);
  }

  @Override
  public void logDebug(String logId) {
    webView.logDebug(logId);
  }

  @Override
  public void logInfo(String logId) {
    webView.logInfo(logId);
  }

  @Override
  public void logWarning(String logId) {
    webView.logWarning(logId);
  }

  @Override
  public void addMessageHandler(String name, AttributeHandler<? super MessageRouter> handler) {
    webView.addMessageHandler(name, handler);
  }

  @Override
  public void removeMessageHandler(String name, AttributeHandler<? super MessageRouter> handler) {
    webView.removeMessageHandler(name, handler);
  }

  @Override
  public void putValue(String key, String value) {
    webView.putValue(key, value);
  }

  @Override
  public Analytics getSession() {
    return webView.getSession();
  }

  /**
   * Reports the delegate's value; it is separate from View.isEnabled, which this class does not
   * override.
   */
  @Override
  public boolean isEnabled2() {
    return webView.isEnabled2();
  }

  @Override
  public void onResult(OverlayInfo overlayInfo) {
    webView.onResult(overlayInfo);
  }

  @Override
  public void onStatusChanged(boolean flag, int value, String text) {
    webView.onStatusChanged(flag, value, text);
  }

  @Override
  public void onDetailsChanged(boolean flag, int value, String text, String extra) {
    webView.onDetailsChanged(flag, value, text, extra);
  }

  @Override
  public void onFlagChanged(boolean flag, int value) {
    webView.onFlagChanged(flag, value);
  }

  @Override
  public AppSettingsResult getClickSignals() {
    return webView.getClickSignals();
  }

  @Override
  public void dispatch(ViewLayout layout) {
    webView.dispatch(layout);
  }

  @Override
  public void reset() {
    webView.reset();
  }

  @Override
  public void setCloseCode(int code) {
    webView.setCloseCode(code);
  }

  /**
   * Like every other member, this forwards without checking whether the delegate was already
   * destroyed.
   */
  @Override
  public void pauseMedia() {
    webView.pauseMedia();
  }
}

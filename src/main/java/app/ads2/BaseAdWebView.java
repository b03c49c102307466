/*
 * Holds an ad web view's state: what the factory supplied, the ad size that drives measuring, and
 * flags for loading, failure, closing and destruction, together with the activity and overlay it
 * is attached to. Gmsg handlers and overlay requests go to the ViewHost client when
 * setWebViewClient was given one, and otherwise to the factory's AdWebViewClient. Events for the
 * page are built as maps and handed to Services.Logger2, and scripts run through logMessage on the
 * main thread. destroy runs only once, and checkState reports use after destroy or during closing.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.overlay.AdOverlayActivity;
import ads.overlay.OverlayInfo;
import app.ads.AdListener;

/**
 * The ad's web view, the one class behind {@link AdWebView}: a WebView that the factories
 * ({@link WebViewFactory}, {@link WebViewAdSupplier} through {@link #createParams}) build from the
 * ad's size, unit, settings and session, and that {@link AdContainerView} wraps. Its web view
 * client ({@link ViewHost}, or the factory's {@link AdWebViewClient}) dispatches the page's gmsg
 * messages to the handlers added here; events go to the page as script.
 */
@SuppressLint("ViewConstructor")
public class BaseAdWebView extends WebView implements AdWebView {
  /**
   * Its base context is replaced by attachContext and read back by getActivityContext and
   * getActivity, so the same view can move into an activity.
   */
  public final WebViewContext contextWrapper;
  public final AdWebViewClient adClient;
  /**
   * Set only by setWebViewClient when the client is a ViewHost; while set, it takes precedence
   * over adClient for handlers, overlays and the event callback.
   */
  public ViewHost viewHost;
  /**
   * Drives onMeasure: kind 1 is a fixed pixel size, kind 3 takes its height from viewHeight;
   * setResultCode replaces it and lays the view out again.
   */
  public ResultCode resultCode;
  public final String adUnitId;
  public final boolean interstitial;
  public final AppSettingsResult appSettings;
  public final AdRequestParams requestParams;
  public final SdkVersion sdkVersion;
  public final app.core.SignalCallback signalCallback;
  public final app.core.SignalsConfig options;
  public final ClientSession clientSession;
  public final WebViewHolder webViewHolder;
  public final boolean offline;
  public final Analytics analytics;
  public final Clock clock;

  public AdOverlayActivity overlay;
  public AdOverlayActivity overlayHost;
  public Notifier notifier;
  public Wrappers.WrappedObject wrapper;
  public ViewSettings viewSettings;
  public MotionEventSink motionSink;
  public ViewRenderer renderer;
  public TimingInfo timing;
  /**
   * Created once with the view and returned as the same object by getLoadInfo.
   */
  public final LoadInfo loadInfo = new LoadInfo();
  public CloseListener closeListener;
  public ViewCallback callback;
  public ResultHolder3 config;
  /**
   * Newest log entry; each log call prepends a node, so the list runs from newest to oldest.
   */
  public LinkedNode head;
  /**
   * Callbacks keyed by name; a later callback with the same name replaces the earlier one, and
   * destroy clears them all.
   */
  public final Map<String, JsCallback> jsCallbacks = new HashMap<>();
  public final Map<String, AdListener> adapters = new HashMap<>();
  /**
   * -1 until setRequestedOrientation stores a value.
   */
  public int requestedOrientation = -1;
  /** The page's content height that its "height" message reports; -1 until it does. */
  public int viewHeight = -1;
  public boolean flag;
  /**
   * Set by setEnabled and read by isEnabled2, not by View's own enabled state.
   */
  public boolean backEnabled = true;
  public boolean closable;
  /**
   * Set by setCloseCode and cleared by prepare; checkState with checkClosing rejects the view
   * while it is set.
   */
  public boolean closing;
  public boolean hidden;
  public boolean transparent;
  public boolean scrollable = true;
  public boolean destroyed;
  public boolean active;
  /**
   * Set by resume and cleared by prepare.
   */
  public boolean started;
  /**
   * Set by reportBlankPage and handleRenderGone; clearResult clears it.
   */
  public boolean failed;
  /**
   * Set by each load call; isLoading also needs the page's progress to be below 100.
   */
  public boolean loading;
  public boolean detached;
  public boolean inline;
  public wrapper.IObjectWrapper adListenerBinder;

  public BaseAdWebView(WebViewContext context, AdWebViewClient adClient, ResultCode resultCode,
      String adUnitId, boolean interstitial, boolean domStorageEnabled, AppSettingsResult appSettings,
      AdRequestParams requestParams, SdkVersion sdkVersion, EventTracker eventTracker,
      app.core.SignalCallback signalCallback, app.core.SignalsConfig options,
      ClientSession clientSession, WebViewHolder webViewHolder, boolean offline,
      Analytics analytics, Clock clock) {
    super(context);
    this.contextWrapper = context;
    this.adClient = adClient;
    this.resultCode = resultCode;
    this.adUnitId = adUnitId;
    this.interstitial = interstitial;
    this.appSettings = appSettings;
    this.requestParams = requestParams;
    this.sdkVersion = sdkVersion;
    this.signalCallback = signalCallback;
    this.options = options;
    this.clientSession = clientSession;
    this.webViewHolder = webViewHolder;
    this.offline = offline;
    this.analytics = analytics;
    this.clock = clock;
    // Scripts, optional DOM storage and pages that open windows are all enabled before any content
    // loads.
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(domStorageEnabled);
    settings.setSupportMultipleWindows(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    if (adClient != null) {
      // Goes through super, so viewHost stays null and the factory's client receives messages
      // until a ViewHost is set.
      super.setWebViewClient(adClient);
    }
  }

  /** The web view of {@link WebViewAdSupplier}: its client is set afterwards. */
  public static BaseAdWebView createParams(Context context, ResultCode resultCode, String adUnitId,
      boolean interstitial, boolean domStorageEnabled, AppSettingsResult appSettings,
      AdRequestParams requestParams, SdkVersion sdkVersion, EventTracker eventTracker,
      app.core.SignalCallback signalCallback, app.core.SignalsConfig options,
      ClientSession clientSession, WebViewHolder webViewHolder, boolean offline,
      Analytics analytics, Clock clock) {
    // No client is passed, so the view has none until the supplier sets one.
    return new BaseAdWebView(new WebViewContext(context), null, resultCode, adUnitId, interstitial,
        domStorageEnabled, appSettings, requestParams, sdkVersion, eventTracker, signalCallback,
        options, clientSession, webViewHolder, offline, analytics, clock);
  }

  public static int getViewHeight(BaseAdWebView webView) {
    return webView.viewHeight;
  }

  public static void setViewHeight(BaseAdWebView webView, int height) {
    webView.viewHeight = height;
  }

  /** Tells the page its size and the state of its client after a layout change. */
  public static void update(BaseAdWebView webView) {
    // The size is sent in pixels, as getWidth and getHeight report it.
    Map<String, Object> params = new HashMap<>();
    params.put("width", webView.getWidth());
    params.put("height", webView.getHeight());
    webView.emitEventMap("onSizeChanged", params);
  }

  /** Sends the event with its parameters given as name-value pairs. */
  public static void fireEvent(BaseAdWebView webView, String name, String[] pairs) {
    Map<String, Object> params = new HashMap<>();
    // Reads name and value pairs; a trailing unpaired entry is ignored, so ["a", "1", "b"] sends
    // {a=1}.
    for (int i = 0; i + 1 < pairs.length; i += 2) {
      params.put(pairs[i], pairs[i + 1]);
    }
    webView.emitEventMap(name, params);
  }

  @Override
  public void setWebViewClient(WebViewClient client) {
    // Only a ViewHost is remembered; any client is still installed on the WebView.
    if (client instanceof ViewHost) {
      viewHost = (ViewHost) client;
    }
    super.setWebViewClient(client);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    ResultCode size = resultCode;
    // Both sides must be positive for a fixed size: kind 1 with 320 and 50 measures 320 by 50.
    if (size != null && size.kind == 1 && size.param1 > 0 && size.param2 > 0) {
      // A fixed size comes in pixels (ResultCode.fromFlags).
      setMeasuredDimension(size.param1, size.param2);
    } else if (size != null && size.kind == 3 && viewHeight > 0) {
      // Kind 3 keeps the offered width and scales the page's reported height by density, so 250 at
      // density 2.0 gives 500 pixels; while viewHeight is -1, measuring falls to the default.
      float density = getResources().getDisplayMetrics().density;
      setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (viewHeight * density));
    } else {
      // Any other size, or a missing one, uses WebView's own measuring.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  // The page's events: each reaches its script through logMessage.

  @Override
  public void emitEvent(String name, JSONObject params) {
    Services.Logger2.dispatchEvent(this, name, params);
  }

  @Override
  public void emitEventMap(String name, Map<String, ?> params) {
    Services.Logger2.dispatchEventMap(this, name, params);
  }

  @Override
  public void emitEventJsonSilently(String name, JSONObject params) {
    Services.Logger2.dispatchEventSilently(this, name, params);
  }

  @Override
  public void putValue(String key, String value) {
    Services.Logger2.dispatchValue(this, key, value);
  }

  /** Runs the script in the page on the main thread. */
  @Override
  public void logMessage(String script) {
    if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
      // Called off the main thread, the script is posted and this method runs again on the main
      // thread.
      post(() -> logMessage(script));
      return;
    }
    if (WebViewJsSupport.checkJsSupport(this)) {
      evaluateJavascript(script, null);
    } else {
      // Uses super.loadUrl so that running a script doesn't set loading the way the overridden
      // loadUrl does.
      super.loadUrl("javascript:" + script);
    }
  }

  // The page's gmsg messages: the client dispatches them to these handlers.

  @Override
  public void addListener(String event, AttributeHandler<? super AdWebView> listener) {
    // Handlers go to the ViewHost when one is set, else to the factory client's table; with
    // neither client, the handler is dropped.
    if (viewHost != null) {
      viewHost.addGmsgHandler(event, listener);
    } else if (adClient != null) {
      adClient.urlHandlers.addListener(event, listener);
    }
  }

  @Override
  public void addOnceListener(String event, Provider3<AttributeHandler<? super AdWebView>> listener) {
    // The provider is asked once, at registration, and its handler is added like any other.
    addListener(event, listener.get());
  }

  @Override
  public void addEventListener(String event, AttributeHandler<? super AdWebView> attributeHandler) {
    addListener(event, attributeHandler);
  }

  @Override
  public void addMessageHandler(String name, AttributeHandler<? super MessageRouter> handler) {
    addListener(name, handler);
  }

  @Override
  public void removeMessageHandler(String name, AttributeHandler<? super MessageRouter> handler) {
    // Removes from the same place that addListener would have used, so both must see the same
    // client.
    if (viewHost != null) {
      viewHost.removeGmsgHandler(name, handler);
    } else if (adClient != null) {
      adClient.urlHandlers.removeListener(name, handler);
    }
  }

  @Override
  public void addJsCallback(String name, JsCallback callback) {
    jsCallbacks.put(name, callback);
  }

  @Override
  public CloseListener getCloseListener() {
    return closeListener;
  }

  @Override
  public LoadInfo getLoadInfo() {
    return loadInfo;
  }

  @Override
  public AdEventCallback2 getEventCallback() {
    // Returns the ViewHost when one is set, otherwise adClient, which may be null.
    return viewHost != null ? viewHost : adClient;
  }

  @Override
  public WebViewClient getWebViewClient() {
    return viewHost != null ? viewHost : adClient;
  }

  // Loading.

  @Override
  public void loadUrl(String url) {
    loading = true;
    super.loadUrl(url);
  }

  @Override
  public void loadData(String data, String mimeType, String encoding) {
    loading = true;
    super.loadData(data, mimeType, encoding);
  }

  @Override
  public void loadDataWithBaseURL(String baseUrl, String data, String mimeType,
      String encoding, String historyUrl) {
    loading = true;
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
  }

  @Override
  public void loadHtml(String url, String data, String mimeType) {
    loadDataWithBaseURL(url, data, mimeType, "UTF-8", null);
  }

  @Override
  public boolean isLoading() {
    // loading true with progress 60 counts as loading; at progress 100 it no longer does.
    return loading && getProgress() < 100;
  }

  @Override
  public boolean hasFailed() {
    return failed;
  }

  @Override
  public void refresh() {
    reload();
  }

  @Override
  public void clearCache() {
    // true also removes the cache files on disk, not just the in-memory cache.
    clearCache(true);
  }

  @Override
  public void clearResult() {
    failed = false;
    loading = false;
  }

  // Life cycle.

  @Override
  public void prepare() {
    // Lets a closed view be shown again: checkState accepts it and hasStarted is false until
    // resume.
    started = false;
    closing = false;
  }

  @Override
  public synchronized void destroy() {
    // synchronized with isDestroyed, so a second or concurrent call returns without destroying
    // twice.
    if (destroyed) {
      return;
    }
    destroyed = true;
    active = false;
    overlay = null;
    jsCallbacks.clear();
    // The WebView is torn down last, after the flags and callbacks are cleared.
    super.destroy();
  }

  @Override
  public synchronized boolean isDestroyed() {
    return destroyed;
  }

  @Override
  public void recycle() {
    // Unlike destroy, the view stays usable: loading stops, the result flags are cleared and both
    // overlay references are dropped, while handlers and callbacks remain.
    stopLoading();
    clearResult();
    overlay = null;
    overlayHost = null;
  }

  @Override
  public void release() {
    destroy();
  }

  @Override
  public void reset() {
    clearResult();
    // viewHeight returns to -1 so that measuring ignores the old page's height until a new one is
    // reported.
    viewHeight = -1;
  }

  @Override
  public void resume() {
    started = true;
    // Also resumes the WebView itself through onResume.
    onResume();
  }

  @Override
  public boolean hasStarted() {
    return started;
  }

  @Override
  public void detach() {
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) {
      // Does nothing when the view has no parent.
      parent.removeView(this);
    }
  }

  @Override
  public boolean checkState(boolean checkClosing, int throwStateViolation) {
    // The view passes unless destroyed, or unless it is closing and checkClosing is set; a nonzero
    // throwStateViolation turns a failure into an IllegalStateException, and destroyed is named
    // before closing.
    boolean ok = !destroyed && (!checkClosing || !isClosing());
    if (!ok && throwStateViolation != 0) {
      throw new IllegalStateException("The ad web view is " + (destroyed ? "destroyed" : "closing"));
    }
    return ok;
  }

  @Override
  public void setActive(boolean active) {
    this.active = active;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public void notifyVisibility(boolean visible, long deltaMs) {
    Map<String, Object> params = new HashMap<>();
    // Visibility is sent as "1" or "0" and the elapsed time as a decimal string.
    params.put("isVisible", visible ? "1" : "0");
    params.put("duration", Long.toString(deltaMs));
    emitEventMap("onAdVisibilityChanged", params);
  }

  @Override
  public void onSignalsReady() {
    // Without a signal callback, the notice is dropped.
    if (signalCallback != null) {
      signalCallback.onSignalsReady();
    }
  }

  @Override
  public void onSignalsFailed() {
    if (signalCallback != null) {
      signalCallback.onSignalsFailed();
    }
  }

  // The overlay that shows this view full screen.

  @Override
  public void initialize(ViewGroup container, Activity activity, String baseUrl, String html) {
    // The activity becomes the base context before any content loads, so the page runs against the
    // activity.
    attachContext(activity);
    // A null html loads nothing, which leaves the current page in place.
    if (html != null) {
      loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }
    if (webViewHolder != null) {
      webViewHolder.initialize(activity, this);
    }
    // Added only when the view has no parent, because addView rejects a view that already has one.
    if (container != null && getParent() == null) {
      container.addView(this);
    }
  }

  @Override
  public void attachContext(Context context) {
    contextWrapper.setBaseContext(context);
  }

  @Override
  public Context getActivityContext() {
    return contextWrapper.getBaseContext();
  }

  @Override
  public Activity getActivity() {
    Context base = contextWrapper.getBaseContext();
    // null when the base context is not an activity, for example before attachContext.
    return base instanceof Activity ? (Activity) base : null;
  }

  @Override
  public AdOverlayActivity getAdOverlay() {
    return overlay;
  }

  @Override
  public void setOverlay(AdOverlayActivity overlay) {
    this.overlay = overlay;
  }

  @Override
  public AdOverlayActivity getOverlayHost() {
    return overlayHost;
  }

  @Override
  public void attachOverlay(AdOverlayActivity overlay) {
    this.overlayHost = overlay;
  }

  @Override
  public void setOrientation(int orientation) {
    setRequestedOrientation(orientation);
  }

  @Override
  public void setRequestedOrientation(int orientation) {
    // The value is always stored, but it reaches the activity only while an activity and an
    // overlay are both present.
    requestedOrientation = orientation;
    Activity activity = getActivity();
    if (activity != null && overlay != null) {
      activity.setRequestedOrientation(orientation);
    }
  }

  @Override
  public void onResult(OverlayInfo overlayInfo) {
    // The overlay is opened by the ViewHost when one is set, otherwise by the factory client; with
    // neither client, nothing opens.
    if (viewHost != null) {
      viewHost.showOverlay(overlayInfo);
    } else if (adClient != null) {
      adClient.launchOverlay(overlayInfo);
    }
  }

  @Override
  public void onStatusChanged(boolean flag, int value, String text) {
    Map<String, Object> params = new HashMap<>();
    params.put("flag", flag);
    params.put("value", value);
    params.put("text", text);
    emitEventMap("onStatusChanged", params);
  }

  @Override
  public void onDetailsChanged(boolean flag, int value, String text, String extra) {
    Map<String, Object> params = new HashMap<>();
    params.put("flag", flag);
    params.put("value", value);
    params.put("text", text);
    params.put("extra", extra);
    emitEventMap("onDetailsChanged", params);
  }

  @Override
  public void onFlagChanged(boolean flag, int value) {
    // Only the flag is kept; value is not used.
    this.flag = flag;
  }

  @Override
  public void dispatch(ViewLayout layout) {
    Map<String, Object> params = new HashMap<>();
    // Reports the layout's enabled state as visibility, in the same "1" or "0" form as
    // notifyVisibility.
    params.put("isVisible", layout.enabled ? "1" : "0");
    emitEventMap("onAdVisibilityChanged", params);
  }

  // State that the ad's parts set and read.

  @Override
  public void setClosable(boolean closable) {
    this.closable = closable;
  }

  /** True once the overlay that shows the view has begun to close ({@link #setCloseCode}). */
  @Override
  public boolean isClosing() {
    return closing;
  }

  @Override
  public void setEnabled(boolean enabled) {
    backEnabled = enabled;
  }

  @Override
  public boolean isEnabled2() {
    return backEnabled;
  }

  @Override
  public void setFlag(boolean flag) {
    this.flag = flag;
  }

  @Override
  public void setVisible(boolean visible) {
    // INVISIBLE keeps the view's space in the layout, so hiding it doesn't move its neighbours.
    hidden = !visible;
    setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public boolean isHidden() {
    return hidden;
  }

  @Override
  public void setTransparent(boolean transparent) {
    this.transparent = transparent;
    // ARGB colors: 0 is fully transparent and 0xFFFFFFFF is opaque white.
    setBackgroundColor(transparent ? 0 : 0xFFFFFFFF);
  }

  @Override
  public void setScrollable(boolean scrollable) {
    this.scrollable = scrollable;
    setVerticalScrollBarEnabled(scrollable);
    setHorizontalScrollBarEnabled(scrollable);
  }

  @Override
  public void setResultCode(ResultCode resultCode) {
    this.resultCode = resultCode;
    // requestLayout makes onMeasure run again with the new size.
    requestLayout();
  }

  @Override
  public ResultCode getResultCode() {
    return resultCode;
  }

  @Override
  public ResultCode getResult() {
    return resultCode;
  }

  @Override
  public void setWrapper(Wrappers.WrappedObject wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public Wrappers.WrappedObject getWrapper() {
    return wrapper;
  }

  @Override
  public void setViewSettings(ViewSettings settings) {
    this.viewSettings = settings;
  }

  @Override
  public void setMotionSink(MotionEventSink motionEventSink) {
    this.motionSink = motionEventSink;
  }

  @Override
  public MotionEventSink getMotionSink() {
    return motionSink;
  }

  @Override
  public void setNotifier(Notifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public Notifier getNotifier() {
    return notifier;
  }

  @Override
  public void setRenderer(ViewRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public ViewRenderer getRenderer() {
    return renderer;
  }

  @Override
  public void setTiming(Analytics serializer, TimingInfo timing) {
    // The Analytics argument is not kept; only the timing is stored.
    this.timing = timing;
  }

  @Override
  public TimingInfo getTiming() {
    return timing;
  }

  @Override
  public void setCallback(ViewCallback callback) {
    this.callback = callback;
  }

  @Override
  public ViewCallback getCallback() {
    return callback;
  }

  @Override
  public void setConfig(ResultHolder3 config) {
    this.config = config;
  }

  @Override
  public Config getDefaultConfig() {
    // Each call returns a fresh Config.
    return new Config();
  }

  @Override
  public void registerAdapter(String name, AdListener adapterCreator) {
    // One listener per name; registering a name again replaces the earlier listener.
    adapters.put(name, adapterCreator);
  }

  @Override
  public AdListener getAdapter(String adapterClassName) {
    return adapters.get(adapterClassName);
  }

  @Override
  public LinkedNode getHead() {
    return head;
  }

  @Override
  public void logDebug(String logId) {
    // Every level records the same way, a timestamp and the id, so getHead can't tell the levels
    // apart.
    head = new LinkedNode(System.currentTimeMillis(), logId, head);
  }

  @Override
  public void logInfo(String logId) {
    head = new LinkedNode(System.currentTimeMillis(), logId, head);
  }

  @Override
  public void logWarning(String logId) {
    head = new LinkedNode(System.currentTimeMillis(), logId, head);
  }

  // What the factories gave.

  @Override
  public AppSettingsResult getAppSettingsResult() {
    return appSettings;
  }

  @Override
  public AppSettingsResult getClickSignals() {
    return appSettings;
  }

  @Override
  public String getAdUnitId() {
    return adUnitId;
  }

  @Override
  public String getRequestId() {
    return adUnitId;
  }

  @Override
  public AdSize getAdSize() {
    // Size, measurement, tracker and signal source all come back null from this view, so callers
    // must handle null.
    return null;
  }

  @Override
  public SdkVersion getSdkVersion() {
    return sdkVersion;
  }

  @Override
  public app.core.SignalsConfig getOptions() {
    return options;
  }

  @Override
  public WebViewHolder getWebViewHolder() {
    return webViewHolder;
  }

  @Override
  public Analytics getAnalytics() {
    return analytics;
  }

  @Override
  public Analytics getSession() {
    return analytics;
  }

  @Override
  public Measurement getMeasurement() {
    return null;
  }

  @Override
  public Tracker getTracker() {
    return null;
  }

  @Override
  public Signals.SignalSource getSignalSource() {
    return null;
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public WebView getWebView() {
    return this;
  }

  @Override
  public boolean isInterstitial() {
    return interstitial;
  }

  @Override
  public void show() {
    setVisible(true);
  }

  @Override
  public boolean hasPendingRequests() {
    // Pending means the same as isLoading.
    return isLoading();
  }

  @Override
  public void setInline(boolean inline) {
    this.inline = inline;
  }

  @Override
  public wrapper.IObjectWrapper getAdListenerBinder() {
    return adListenerBinder;
  }

  /** The overlay opens with a transparent background, so the page shows over the app. */
  @Override
  public void notifyOverlayOpened() {
    setTransparent(true);
  }

  /** An ad that closes itself keeps the overlay's close button up to date. */
  @Override
  public boolean requiresCloseButtonUpdate() {
    return closable;
  }

  @Override
  public void setDetached(boolean detached) {
    this.detached = detached;
  }

  @Override
  public void flushLoadState() {
    // The notifier, if any, is told after loading is cleared.
    loading = false;
    if (notifier != null) {
      notifier.notifyListener();
    }
  }

  @Override
  public void reportBlankPage() {
    failed = true;
  }

  /** A view whose renderer is gone can't be used again: it is destroyed. */
  @Override
  public boolean handleRenderGone(boolean didCrash, int rendererPriority) {
    // Marks the failure, removes the view from its parent and then destroys it, in that order.
    failed = true;
    detach();
    destroy();
    return true;
  }

  @Override
  public void setCloseCode(int code) {
    // closing is set before the page gets onClose, so checkState with checkClosing fails from here
    // until prepare.
    closing = true;
    Map<String, Object> params = new HashMap<>();
    params.put("closeCode", code);
    emitEventMap("onClose", params);
  }

  /** Pauses the page's audio and video. */
  @Override
  public void pauseMedia() {
    // Pauses every audio and video element in the page, through logMessage, which runs the script
    // on the main thread.
    logMessage("document.querySelectorAll('audio,video').forEach(function(m){m.pause();});");
  }
}

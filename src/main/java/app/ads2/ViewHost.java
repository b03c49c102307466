/*
 * WebViewClient for an ad web view that routes gmsg URLs to named handler lists, serves or proxies
 * intercepted requests with hand-followed redirects, and tracks load state for a volume listener.
 * initialize creates the MRAID controller, registers the handlers and stores the listeners.
 * openUri, called from shouldOverrideUrlLoading and onLoadResource, looks up handlers by URI path
 * and dispatches the parsed parameters either inline or through an async callback. onPageFinished,
 * showAd, hideAd and reset2 update the page, refresh and destroy state, and notifyIfReady fires
 * the volume listener once those allow it. reset3 clears the handlers and listeners under lock and
 * closes the MRAID controller.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.overlay.OverlayDismissListener;
import ads.overlay.OverlayInfo;
import ads.overlay.OverlayCoordinator;
import ads.overlay.OverlayLifecycle;

import app.common.Logger;
import app.ads2.AdsRegistry;
import app.core.UrlNavigator;
import app.text.Helpers;
import ads.webview.CacheManager;
import app.view.WebViewUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

// AdWebView client
public class ViewHost extends WebViewClient implements AdEventCallback2 {
  /**
   * Observer used for screenshots and click URLs; many call sites cast it to DefaultObserver.
   */
  public Observer webViewCallback;
  public MraidController mraidController;
  public final AdViewMeasurer adViewMeasurer;
  public Resettable overlayListener;
  /**
   * Handler lists keyed by gmsg path such as "/click". Each list is a CopyOnWriteArrayList, so
   * dispatch can iterate it while handlers are added or removed.
   */
  public final HashMap<String, List<AttributeHandler<? super AdWebView>>> gmsgHandlers = new HashMap<>();
  /**
   * Guards loaded, stopped and destroyed, the handler map and the bulk clear in reset3.
   */
  public final Object lock = new Object();
  public OverlayDismissListener dismissListener;
  /**
   * Set true by onStart and reported by isReady; only reset3 clears it.
   */
  public boolean loaded;
  /**
   * Becomes true on setMuted and is read by isFinished; only reset3 clears it.
   */
  public boolean stopped;
  /**
   * Holds the last value given to setEnabled and is read by isReady3.
   */
  public boolean destroyed;
  public final ClientSession clientSession;
  public BundleCallback2 bundleListener;
  public OverlayLifecycle overlayLifecycle;
  public AppEventSink appEventSink;
  public VolumeListener volumeListener;
  /**
   * When true, http(s) navigations in the ad's own web view go through to WebView after the
   * overlay listener fires.
   */
  public boolean redirectPending = false;
  public UrlNavigator navigator;
  public VideoComponent loadListener;
  public View.OnAttachStateChangeListener attachListener;
  public AdWebView adWebView;
  /**
   * Set by reset2; makes notifyIfReady fire regardless of page or refresh state.
   */
  public boolean destroyRequested;
  public boolean pageFinished;
  /**
   * Incremented by showAd and decremented by hideAd; notifyIfReady waits while it is above zero.
   */
  public int refreshCount;
  /**
   * Passed to Logger.resolveUrl when rewriting intercepted URLs.
   */
  public boolean secureMode;

  /**
   * The measurer is built from the web view, its view and screen metrics. mraidController stays
   * null until initialize runs, so the methods that use it check for null.
   */
  public ViewHost(AdWebView adWebView, ClientSession clientSession, boolean loaded) {
    super();
    AdViewMeasurer measurer = new AdViewMeasurer(adWebView, adWebView.getView(), new ScreenMetrics(adWebView.getContext()));
    this.clientSession = clientSession;
    this.adWebView = adWebView;
    this.loaded = loaded;
    adViewMeasurer = measurer;
    mraidController = null;
  }

  /**
   * With the blankResponse flag on, returns a response with an empty body, MIME type and encoding.
   * Otherwise it returns null, which lets WebView load the resource itself.
   */
  public static WebResourceResponse createEmptyResponse() {
    if (Globals.instance.flags.get(Flags.blankResponse)) {
      return new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
    }
    return null;
  }

  /**
   * When there is an observer and the web view is attached, screenshot capture starts now with 10
   * attempts. Otherwise any earlier attach listener is removed before a new AttachStateListener is
   * added, so only one stays registered.
   */
  @Override
  public final void onStop() {
    Observer observer = webViewCallback;
    if (observer != null) {
      WebView webView = adWebView.getWebView();
      if (WebViewUtils.isAttached(webView))
        scheduleRetry(webView, observer, 10);
      else {
        if (attachListener != null) adWebView.getView().removeOnAttachStateChangeListener(attachListener);
        attachListener = new AttachStateListener(this, observer);
        adWebView.getView().addOnAttachStateChangeListener(attachListener);
      }
    }
  }

  /**
   * Lets the observer check its URL before dropping it and unregisters the attach listener. Then,
   * under lock, it clears every handler and listener, resets the flags and closes the MRAID
   * controller with true.
   */
  public final void reset3() {
    if (webViewCallback != null) {
      ((DefaultObserver) webViewCallback).checkUrlMatches();
      webViewCallback = null;
    }
    if (attachListener != null) adWebView.getView().removeOnAttachStateChangeListener(attachListener);
    synchronized (lock) {
      gmsgHandlers.clear();
      overlayListener = null;
      overlayLifecycle = null;
      volumeListener = null;
      loadListener = null;
      bundleListener = null;
      appEventSink = null;
      redirectPending = false;
      loaded = false;
      stopped = false;
      dismissListener = null;
      if (mraidController != null) {
        mraidController.close(true);
        mraidController = null;
      }
    }
  }

  /**
   * Follows redirects by hand and opens a new connection for each hop, with the caller's headers
   * and 10-second connect and read timeouts. The loop allows 20 connections; if all 20 return 3xx
   * it throws "Too many redirects (20)". A non-3xx response is converted by CacheManager.
   */
  public final WebResourceResponse fetchWithRedirects(String url, Map<String, String> headers) throws IOException {
    URL nextUrl = new URL(url);
    int maxRedirects = 20;
    int redirectCount = 0;
    URLConnection connection;
    while (++redirectCount <= maxRedirects) {
      connection = nextUrl.openConnection();
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      for (Map.Entry<String, String> header: headers.entrySet()) connection.addRequestProperty(header.getKey(), header.getValue());
      // A non-HTTP URL fails here, after the headers were added but before any request is sent.
      if (!(connection instanceof HttpURLConnection)) throw new IOException("Invalid protocol.");
      HttpURLConnection httpConnection = (HttpURLConnection) connection;

      AdsRegistry.instance.logger.prepareConnection(adWebView.getContext(), adWebView.getSdkVersion().version, false, httpConnection, false, 60000);
      // getResponseCode performs the request, so the task records the request before it and the
      // response after it.
      HttpTask task = new HttpTask(null);
      task.recordRequest(httpConnection, null);
      int responseCode = httpConnection.getResponseCode();
      task.recordResponse(httpConnection, responseCode);

      // Check for redirects
      if (responseCode >= 300 && responseCode < 400) {
        String nextLocation = httpConnection.getHeaderField("Location");
        if (nextLocation == null) throw new IOException("Missing Location header in redirect");
        // A tel: redirect ends the fetch with null, and the caller passes that null back to
        // WebView.
        if (nextLocation.startsWith("tel:")) return null;
        // A relative Location resolves against the current URL, so a bare path keeps the current
        // scheme and host.
        nextUrl = new URL(nextUrl, nextLocation);
        String protocol = nextUrl.getProtocol();
        String message;
        if (protocol == null) message = "Protocol is null";
        else if (protocol.equals("http") || protocol.equals("https")) {
          String temp = "Redirecting to ";
          String temp2 = String.valueOf(nextLocation);
          message = temp2.length() != 0 ? temp.concat(temp2) : new String(temp);
          Logger.verbose(message);
          // The redirect response's connection is released before the next hop opens.
          httpConnection.disconnect();
          continue;
        }
        else {
          String temp = "Unsupported scheme: ";
          String temp2 = String.valueOf(protocol);
          message = temp2.length() != 0 ? temp.concat(temp2) : new String(temp);
        }
        Logger.warn(message);
        // A null or non-http(s) scheme stops the redirect chain with the flag-dependent empty
        // response instead of an exception.
        return createEmptyResponse();
      }

      // Every non-3xx code, 4xx and 5xx included, is converted here.
      return CacheManager.toResponse(httpConnection);
    }
    throw new IOException(new StringBuilder(32).append("Too many redirects (").append(20).append(")").toString());
  }

  @Override
  public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    // When the holder has an arWebView, WebViewContainer.getWebView is called, and warmUp as well
    // if the passed web view is null.
    WebViewHolder holder = adWebView.getWebViewHolder();
    if (holder != null) {
      if (holder.arWebView != null) WebViewContainer.getWebView();
      if (webView == null && holder.arWebView != null) WebViewContainer.warmUp();
    }
    super.onPageStarted(webView, url, favicon);
  }

  @Override
  public void reset() {
    if (overlayListener != null) overlayListener.reset();
  }

  /**
   * Sets destroyRequested, so notifyIfReady gives the volume listener setMuted(false) whatever the
   * page state. It logs the cancel event when a session exists and destroys the web view when the
   * destroyOnError flag is on.
   */
  @Override
  public final void reset2() {
    if (clientSession != null) clientSession.log(AdEventType.DELAY_PAGE_LOAD_CANCELLED_AD);
    destroyRequested = true;
    notifyIfReady();
    if (Globals.instance.flags.get(Flags.destroyOnError)) adWebView.destroy();
  }

  /**
   * The volume listener fires at most once per registration because it is nulled after the call. A
   * finished page with refreshCount at or below 0 gives setMuted(true); a destroy request gives
   * setMuted(false). Example: the page finishes while one showAd is pending (refreshCount 1);
   * nothing fires until hideAd brings the count to 0. flushLoadState runs on every call.
   */
  public final void notifyIfReady() {
    if (volumeListener != null && ((pageFinished && refreshCount <= 0) || destroyRequested)) {
      if (Globals.instance.flags.get(Flags.logOverlayLoad) && adWebView.getLoadInfo() != null) Logger.logEvent(adWebView.getLoadInfo().session, adWebView.getRequestId(), "awfllc");
      volumeListener.setMuted(!destroyRequested);
      volumeListener = null;
    }
    adWebView.flushLoadState();
  }

  /**
   * Only records that the call happened: stopped becomes true whatever muted is.
   */
  @Override
  public final void setMuted(boolean muted) {
    synchronized (lock) {
      stopped = true;
    }
  }

  @Override
  public final void setEnabled(boolean enabled) {
    synchronized (lock) {
      destroyed = enabled;
    }
  }

  /**
   * The LoadCompleteRunnable is queued on the background pool while the lock is held, after loaded
   * has been set.
   */
  @Override
  public final void onStart() {
    synchronized (lock) {
      redirectPending = false;
      loaded = true;
      ThreadPools.backgroundPool.execute(new LoadCompleteRunnable(this));
    }
  }

  /**
   * Defers the finished-page notification until a matching hideAd.
   */
  @Override
  public final void showAd() {
    synchronized (lock) {
    }
    refreshCount++;
    notifyIfReady();
  }

  /**
   * When the count drops to 0 after the page has finished, notifyIfReady fires the listener.
   */
  @Override
  public final void hideAd() {
    refreshCount--;
    notifyIfReady();
  }

  @Override
  public final void setBounds(int width, int height, boolean changed) {
    // The size always reaches the measurer, but reaches the MRAID controller only once initialize
    // has created it.
    adViewMeasurer.setSize(width, height);
    if (mraidController != null) mraidController.updateBounds(width, height, false);
  }

  @Override
  public final void onReward(VolumeListener volumeListener) {
    this.volumeListener = volumeListener;
  }

  /**
   * The component is released and dropped on the next onPageFinished.
   */
  @Override
  public final void setVideoComponent(VideoComponent videoComponent) {
    loadListener = videoComponent;
  }

  /**
   * Must run before gmsg traffic, because it creates the MRAID controller and registers the
   * handlers. A null navigator is replaced by a default UrlNavigator. /click and /httpTrack get
   * custom handlers only when openUrlListener and urlOpener are both non-null, and shared defaults
   * otherwise. addGmsgHandler appends, so calling initialize again without reset3 registers every
   * handler twice.
   */
  @Override
  public final void initialize(
    Resettable overlayListener, BundleCallback2 bundleListener, OverlayLifecycle overlayLifecycle,
    AppEventSink appEventSink, OverlayDismissListener dismissListener, boolean redirectPending,
    AdIdentifiers webViewOptions, UrlNavigator navigator, ImpressionTracker clickUrl, final Observer webViewCallback,
    ContextInfo2 openUrlListener, UrlOpener urlOpener, MapConfig contextInfo) {
    if (navigator == null) navigator = new UrlNavigator(adWebView.getContext(), webViewCallback, null);
    mraidController = new MraidController(adWebView, clickUrl);
    this.webViewCallback = webViewCallback;
    if (Globals.instance.flags.get(Flags.adMetadata)) addGmsgHandler("/adMetadata", new AdMetadataHandler(bundleListener));
    addGmsgHandler("/appEvent", new AppEventGmsgHandler(appEventSink));
    addGmsgHandler("/backButton", GmsgHandlers.viewHandler);
    addGmsgHandler("/refresh", GmsgHandlers.pingHandler);
    addGmsgHandler("/canOpenApp", GmsgHandlers.canOpenAppHandler);
    addGmsgHandler("/canOpenURLs", GmsgHandlers.openableUrlsHandler);
    addGmsgHandler("/canOpenIntents", GmsgHandlers.openableIntentsHandler);
    addGmsgHandler("/close", GmsgHandlers.newHandler);
    addGmsgHandler("/customClose", GmsgHandlers.registerHandler);
    addGmsgHandler("/instrument", GmsgHandlers.closeHandler);
    addGmsgHandler("/delayPageLoaded", GmsgHandlers.sizeHandler);
    addGmsgHandler("/delayPageClosed", GmsgHandlers.visibilityHandler);
    addGmsgHandler("/getLocationInfo", GmsgHandlers.lifecycleHandler);
    addGmsgHandler("/log", GmsgHandlers.objectHandler);
    addGmsgHandler("/mraid", new MraidHandler(navigator, mraidController, clickUrl));
    addGmsgHandler("/mraidLoaded", adViewMeasurer);
    addGmsgHandler("/open", new DialogHost<AdWebView>(navigator, mraidController, openUrlListener, contextInfo));
    addGmsgHandler("/precache", new PrecacheHandler());
    addGmsgHandler("/touch", GmsgHandlers.touchHandler);
    addGmsgHandler("/video", GmsgHandlers.updateHandler);
    addGmsgHandler("/videoMeta", GmsgHandlers.resetHandler);
    if (openUrlListener != null && urlOpener != null) {
      addGmsgHandler("/click", new ClickUrlHandler(urlOpener, openUrlListener));
      addGmsgHandler("/httpTrack", new HttpTrackHandler(urlOpener, openUrlListener));
    } else {
      addGmsgHandler("/click", GmsgHandlers.clickHandler);
      addGmsgHandler("/httpTrack", GmsgHandlers.httpTrackHandler);
    }
    // /logScionEvent is registered only when the id provider reports it enabled for this context.
    if (AdsRegistry.instance.idProvider.isEnabled(adWebView.getContext()))
      addGmsgHandler("/logScionEvent", new ScionEventListener(adWebView.getContext()));
    this.overlayListener = overlayListener;
    this.overlayLifecycle = overlayLifecycle;
    this.bundleListener = bundleListener;
    this.appEventSink = appEventSink;
    this.dismissListener = dismissListener;
    this.navigator = navigator;
    this.redirectPending = redirectPending;
  }

  @Override
  public final UrlNavigator getListener() {
    return navigator;
  }

  public final boolean isReady3() {
    synchronized (lock) {
      return destroyed;
    }
  }

  @Override
  public final boolean isReady() {
    synchronized (lock) {
      return loaded;
    }
  }

  @Override
  public final Observer getAdState() {
    return webViewCallback;
  }

  public final boolean isFinished() {
    synchronized (lock) {
      return stopped;
    }
  }

  /**
   * The list is created on first use. Duplicates are kept, so the same handler added twice runs
   * twice for each message.
   */
  public final void addGmsgHandler(String gmsgName, AttributeHandler<? super AdWebView> handler) {
    synchronized (lock) {
      List<AttributeHandler<? super AdWebView>> list = gmsgHandlers.get(gmsgName);
      if (list == null) {
        list = new CopyOnWriteArrayList<>();
        gmsgHandlers.put(gmsgName, list);
      }
      list.add(handler);
    }
  }

  /**
   * Matches are collected first and then removed with removeAll, which drops every equal
   * occurrence. An emptied list stays in the map, so openUri still finds an empty list and
   * dispatches to nothing.
   */
  public final void removeGmsgHandlers(String gmsgName, HandlerFilter<AttributeHandler<? super AdWebView>> filter) {
    synchronized (lock) {
      List<AttributeHandler<? super AdWebView>> list = gmsgHandlers.get(gmsgName);
      if (list == null) return;
      List<AttributeHandler<? super AdWebView>> temp = new ArrayList<>();
      for (AttributeHandler<? super AdWebView> next: list) {
        if (filter.matches(next)) temp.add(next);
      }
      list.removeAll(temp);
    }
  }

  /**
   * remove drops only the first equal occurrence of the handler.
   */
  public final void removeGmsgHandler(String gmsgName, AttributeHandler<? super AdWebView> handler) {
    synchronized (lock) {
      List<AttributeHandler<? super AdWebView>> removeHandlers = gmsgHandlers.get(gmsgName);
      if (removeHandlers == null) return;
      removeHandlers.remove(handler);
    }
  }

  /**
   * Captures a screenshot while the observer still wants one and attempts remain. If it still
   * wants one afterwards, DelayedRender is posted 100 ms later with the remaining count. onStop
   * starts at 10, and a count of 0 or below stops the retries.
   */
  public final void scheduleRetry(View view, Observer observer, int remainingAttempts) {
    DefaultObserver defaultObserver = (DefaultObserver) observer;
    if (defaultObserver.shouldCaptureScreenshot() && remainingAttempts > 0) {
      defaultObserver.captureWebViewScreenshot(view);
      if (defaultObserver.shouldCaptureScreenshot()) {
        CacheManager.handler.postDelayed(new DelayedRender(this, view, defaultObserver, remainingAttempts), 100L);
      }
    }
  }

  /**
   * When Logger.isLoggable(2) holds, logs the type and each key and value. Every handler is then
   * called in list order with the ad web view and the same params map.
   */
  public final void dispatchGmsg(Map<String, String> params, List<AttributeHandler<? super AdWebView>> handlers, String gmsgType) {
    if (Logger.isLoggable(2)) {
      String temp = "Received GMSG: ";
      String temp2 = String.valueOf(gmsgType);
      String message = temp2.length() != 0 ? temp.concat(temp2) : new String(temp);
      ParcelUtils.log(message);
      for (String key: params.keySet()) {
        String value = params.get(key);
        int capacity = Helpers.lengthOffset(value, Helpers.lengthOffset(key, 4));
        StringBuilder builder = new StringBuilder(capacity);
        ParcelUtils.log(builder.append("  ").append(key).append(": ").append(value).toString());
      }
    }

    for (AttributeHandler<? super AdWebView> handler: handlers)
      handler.handle(this.adWebView, params);
  }

  /**
   * A destroyed web view reports a blank page and skips every state change below.
   */
  @Override
  public final void onPageFinished(WebView view, String url) {
    synchronized (lock) {
      if (adWebView.isDestroyed()) {
        ParcelUtils.log("Blank page loaded, 1...");
        adWebView.reportBlankPage();
        return;
      }
    }

    // The video component is released at most once, and notifyIfReady then rechecks with
    // pageFinished now true.
    pageFinished = true;
    if (loadListener != null) {
      loadListener.release();
      loadListener = null;
    }
    notifyIfReady();
  }

  @Override
  public final void onLoadResource(WebView view, String url) {
    String temp = "Loading resource: ";
    String temp2 = String.valueOf(url);
    String message = temp2.length() != 0 ? temp.concat(temp2) : new String(temp);
    ParcelUtils.log(message);
    Uri uri = Uri.parse(url);
    // Gmsg resources are dispatched here as well, but the load itself is not blocked because this
    // callback returns nothing.
    if ("gmsg".equalsIgnoreCase(uri.getScheme()) && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) openUri(uri);
  }

  @Override
  @TargetApi(26)
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    // The result goes back to WebView, which treats false as an unhandled renderer loss.
    return adWebView.handleRenderGone(detail.didCrash(), detail.rendererPriorityAtExit());
  }

  /**
   * Returns true in every case except the pending-redirect http(s) case, which defers to super.
   * Gmsg URLs are checked first. If the web view draws, the URL is opened through the navigator or
   * an overlay; if willNotDraw is set, it is only logged.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView wv, String str) {
    String temp = "AdWebView shouldOverrideUrlLoading: ";
    String temp2 = String.valueOf(str);
    String message = temp2.length() != 0 ? temp.concat(temp2) : new String(temp);
    ParcelUtils.log(message);
    Uri uri = Uri.parse(str);
    if ("gmsg".equalsIgnoreCase(uri.getScheme()) && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
      openUri(uri);
      return true;
    }

    // Only the ad's own web view with redirectPending set gets this path. The overlay listener
    // fires once, and the URL becomes the observer's click URL.
    if (redirectPending && wv == adWebView.getWebView()) {
      String scheme = uri.getScheme();
      if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
        if (overlayListener != null) {
          overlayListener.reset();
          if (webViewCallback != null) ((DefaultObserver) webViewCallback).setClickUrl(str);
          overlayListener = null;
        }
        return super.shouldOverrideUrlLoading(wv, str);
      }
    }

    if (!adWebView.getWebView().willNotDraw()) {
      try {
        AppSettingsResult result = adWebView.getAppSettingsResult();
        // If appending parameters throws LoadException, the warning is logged and the original uri
        // is kept.
        if (result != null && result.shouldAppend(uri))
          uri = result.appendParams(uri, adWebView.getContext(), adWebView.getView(), adWebView.getActivity());
      } catch (LoadException e) {
        String temp3 = "Unable to append parameter to URL: ";
        String temp4 = String.valueOf(str);
        Logger.warn(temp4.length() != 0 ? temp3.concat(temp4) : new String(temp3));
      }
      // Falls back to a VIEW-intent overlay when there is no navigator or the navigator asks to
      // fall back.
      if (navigator == null || navigator.shouldFallBack()) showOverlay(new OverlayInfo("android.intent.action.VIEW", uri.toString(), null, null, null, null, null));
      else navigator.navigate(str);
      return true;
    }
    String temp5 = "AdWebView unable to handle URL: ";
    String temp6 = String.valueOf(str);
    String message2 = temp6.length() != 0 ? temp5.concat(temp6) : new String(temp5);
    Logger.warn(message2);
    return true;
  }

  @Override
  @TargetApi(11)
  public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
    // This String overload has no request headers, so an empty map is passed.
    return interceptRequest(url, Collections.<String, String>emptyMap());
  }

  @Override
  public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
    // Returning true for these media and headset keys keeps them from the WebView; every other key
    // is left to it.
    switch (keyEvent.getKeyCode()) {
      case KeyEvent.KEYCODE_HEADSETHOOK:
      case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
      case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_STOP:
      case KeyEvent.KEYCODE_MEDIA_NEXT:
      case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
      case KeyEvent.KEYCODE_MEDIA_REWIND:
      case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
      case KeyEvent.KEYCODE_MUTE:
      case KeyEvent.KEYCODE_MEDIA_PLAY:
      case KeyEvent.KEYCODE_MEDIA_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_CLOSE:
      case KeyEvent.KEYCODE_MEDIA_EJECT:
      case KeyEvent.KEYCODE_MEDIA_RECORD:
        return true;
      default:
        return false;
    }
  }

  public final void showOverlay(OverlayInfo overlay) {
    boolean asInterstitial = adWebView.isInterstitial();
    // Interstitial ads pass a null overlayLifecycle, and pass overlayListener only when
    // getResult().isKindThree(). Non-interstitial ads pass both.
    AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(
      overlay, asInterstitial && !adWebView.getResult().isKindThree() ? null : overlayListener,
      asInterstitial ? null : overlayLifecycle, dismissListener, adWebView.getSdkVersion());
    launchOverlay(adOverlayInfoParcel);
  }

  @Override
  public final void openUri(Uri uri) {
    // The lookup key is the URI path, so a gmsg URI whose path is /click finds the "/click" list.
    String host = uri.getPath();
    List<AttributeHandler<? super AdWebView>> handlers = gmsgHandlers.get(host);
    if (handlers == null) {
      String temp = String.valueOf(uri);
      StringBuilder builder = new StringBuilder(temp.length() + 32);
      ParcelUtils.log(builder.append("No GMSG handler found for GMSG: ").append(temp).toString());

      // When no handler matches and both the flag and the config allow, the path is handed to
      // SubstringRunnable on the default pool.
      if (Globals.instance.flags.get(Flags.logUnhandledGmsg) && AdsRegistry.instance.preferences.getConfig() != null) {
        ThreadPools.defaultPool.execute(new SubstringRunnable(host));
      }
      return;
    }

    // With asyncGmsg on, the logger builds the params and MapResultCallback receives them on the
    // immediate pool; otherwise parsing and dispatch happen inline on this thread.
    if (Globals.instance.flags.get(Flags.asyncGmsg)) {
      Logger.addCallback(AdsRegistry.instance.logger.buildParams(uri), new MapResultCallback(this, handlers, host), ThreadPools.immediatePool);
    } else {
      Map<String, String> params = CacheManager.parseParams(uri);
      dispatchGmsg(params, handlers, host);
    }
  }

  public final void launchOverlay(AdOverlayInfoParcel overlay) {
    // With no controller the value is false, so the overlay is launched with true.
    boolean closeMraid = mraidController == null ? false : mraidController.isClosed();
    OverlayCoordinator.launch(adWebView.getContext(), overlay, !closeMraid);
    if (webViewCallback != null) {
      // The click URL prefers the parcel's url, then its OverlayInfo url, and may be null.
      String url = overlay.url;
      if (url == null) {
        OverlayInfo overlayInfo = overlay.launcherInfo;
        if (overlayInfo != null) url = overlayInfo.url;
      }
      ((DefaultObserver) webViewCallback).setClickUrl(url);
    }
  }

  /**
   * Always returns null.
   */
  public final ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
    synchronized (lock) {
      return null;
    }
  }

  /**
   * Always returns null.
   */
  public final ViewTreeObserver.OnScrollChangedListener getScrollListener() {
    synchronized (lock) {
      return null;
    }
  }

  /**
   * If resolveUrl rewrites the URL, the rewritten one is fetched. Otherwise a cached payload with
   * a file descriptor is served, or the original URL is fetched when HttpTask and the feature flag
   * are both enabled. Any other case returns null so WebView loads normally. Any Exception or
   * NoClassDefFoundError is reported and answered with createEmptyResponse.
   */
  public final WebResourceResponse interceptRequest(String requestUrl, Map<String, String> requestHeaders) {
    try {
      String url = Logger.resolveUrl(requestUrl, adWebView.getContext(), secureMode);
      if (!url.equals(requestUrl)) {
        return fetchWithRedirects(url, requestHeaders);
      } else {
        ParcelPayload fileDescriptor = ParcelPayload.forUrl(requestUrl);
        FileDescriptorParcel streamServer = fileDescriptor == null ? null : AdsRegistry.instance.resources.lookup(fileDescriptor);
        if (streamServer != null && streamServer.hasFileDescriptor()) {
          return new WebResourceResponse("", "", streamServer.getInputStream());
        } else {
          if (HttpTask.isEnabled() && FeatureFlags.enabled.get()) return fetchWithRedirects(requestUrl, requestHeaders);
        }
      }
    } catch (Exception | NoClassDefFoundError e) {
      AdsConfig preferences = AdsRegistry.instance.preferences;
      ErrorReporter.getReporter(preferences.appContext, preferences.clientInfo).report(e, "AdWebViewClient.interceptRequest");
      return createEmptyResponse();
    }
    return null;
  }

  @Override
  public final void setSize(int width, int height) {
    // Before initialize there is no controller, so the size is dropped.
    if (mraidController != null) {
      mraidController.width = width;
      mraidController.height = height;
    }
  }

  /**
   * Static entry points that forward to the instance methods.
   */
  public static void scheduleRetryStatic(ViewHost host, View view, Observer observer, int remainingAttempts) {
    host.scheduleRetry(view, observer, remainingAttempts);
  }

  public static void dispatchGmsgStatic(ViewHost host, Map params, List handlers, String gmsgType) {
    host.dispatchGmsg(params, handlers, gmsgType);
  }
}

/*
 * Acts as the ad WebView's client: it intercepts resource loads, routes gmsg URLs to path
 * handlers, decides how clicked links open, and tracks when an overlay may be closed. initialize
 * must run first, since it fills urlHandlers and the listener fields that the callbacks read;
 * release undoes this by clearing the handlers and nulling the listeners under lock. Resource
 * requests go through shouldInterceptRequest, which tries mraid.js caching, URL resolution,
 * file-descriptor caches and then fetchUrl. The counters and flags set by showAd, hideAd,
 * onNavigationFinished and reset2 all feed into maybeCloseOverlay.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public final class AdWebViewClient extends TaskListener2 implements AdEventCallback2 {
  public AdWebView adWebView;
  public Resettable adListener;
  public VolumeListener expansionListener;
  public Observer jsInterface;
  public BundleCallback2 adRequestInfo;
  public AppEventSink eventHandler;
  /**
   * When true, shouldOverrideUrl hands http and https links back to the WebView. onStart, which
   * runs on each mraid.js request, resets it to false.
   */
  public boolean openInBrowser = false;
  
  /**
   * Maps gmsg paths such as /click or /open to handlers. initialize fills it, shouldOverrideUrl,
   * onUrlRequested and openUri consult it, and release empties it.
   */
  public final GmsgDispatcher<AdWebView> urlHandlers = new GmsgDispatcher<AdWebView>();
  
  public AdViewMeasurer viewportSizer;
  public View.OnAttachStateChangeListener attachListener;
  public ViewportTracker viewabilityTracker;
  public VideoComponent pendingCallback;
  /**
   * Guards the listener fields cleared in release and the writes in onStart, setMuted and
   * setEnabled. activeCount, hasNavigated and closing are changed without it.
   */
  public final Object lock = new Object();
  public ads.overlay.OverlayLifecycle inputParams;
  public ads.overlay.OverlayDismissListener appParams;
  public app.core.UrlNavigator overlayHandler;
  public boolean preferCache;
  public boolean loadComplete;
  public boolean ready;
  /**
   * Volatile because isReady reads it without taking lock.
   */
  public volatile boolean adLoading;
  public boolean hasNavigated;
  public boolean closing;
  /**
   * Net count of showAd calls minus hideAd calls. maybeCloseOverlay treats zero or less as no
   * active ad, so a surplus hideAd leaves it negative, which still counts as none active.
   */
  public int activeCount;
  
  /**
   * Gives an empty-body response with blank MIME type and encoding when the returnEmptyResponse
   * flag is on, and null otherwise. It is the fallback after errors and rejected redirects.
   */
  public static WebResourceResponse createEmptyResponse() {
    if ((Boolean)Globals.instance.importCache.get(Flags.returnEmptyResponse)) {
      return new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
    }
    return null;
  }
  
  @Override
  public void onStop() {
    // Reads the field once into a local, so a concurrent release that nulls it cannot affect this
    // call.
    Observer jsInterface = this.jsInterface;
    if (jsInterface != null) {
      WebView sdkWebView = adWebView.getWebView();
      // An attached WebView is drawn at once with a budget of 10 screenshot attempts; otherwise
      // capture waits for a ViewAttachListener.
      if (app.view.WebViewUtils.isAttached(sdkWebView)) {
        scheduleDraw(sdkWebView, jsInterface, 10);
      } else {
        // The previous attach listener is removed before a new one is added, so repeated onStop
        // calls leave only one registered.
        if (attachListener != null) {
          adWebView.getView().removeOnAttachStateChangeListener(attachListener);
        }
        attachListener = new ViewAttachListener(this, jsInterface);
        adWebView.getView().addOnAttachStateChangeListener(attachListener);
      }
    }
  }
  
  /**
   * Tears down what initialize set up. Afterwards maybeCloseOverlay finds expansionListener null
   * and only flushes load state, reset skips its listener, and no gmsg path is dispatched because
   * urlHandlers is empty.
   */
  public void release() {
    Observer jsInterface = this.jsInterface;
    if (jsInterface != null) {
      ((SafeBrowsingManager)jsInterface).checkUrlMatches();
      this.jsInterface = null;
    }
    if (attachListener != null) {
      adWebView.getView().removeOnAttachStateChangeListener(attachListener);
    }
    urlHandlers.clear();
    urlHandlers.reference = null;
    synchronized (lock) {
      adListener = null;
      inputParams = null;
      expansionListener = null;
      pendingCallback = null;
      adRequestInfo = null;
      eventHandler = null;
      appParams = null;
      if (viewabilityTracker != null) {
        viewabilityTracker.stop(true);
        viewabilityTracker = null;
      }
    }
  }
  
  @Override
  public WebResourceResponse shouldInterceptRequest(WebResourceRequestInfo requestInfo) {
    Observer jsInterface = this.jsInterface;
    if (jsInterface != null) {
      SafeBrowsingManager jsInterfaceImpl = (SafeBrowsingManager) jsInterface;
      
      // Every request is recorded with the JS interface first, whether or not it is later
      // intercepted.
      jsInterfaceImpl.addResource(requestInfo.urlString, requestInfo.requestHeaders, 1);
    }
    WebResourceResponse intercepted = null;
    // Only the last path segment is compared, ignoring case, so a URL ending in /MRAID.JS matches
    // too.
    if (("mraid.js").equalsIgnoreCase(new File(requestInfo.urlString).getName())) {
      // A mraid.js request counts as a load start: onStart turns off openInBrowser and sets
      // adLoading.
      onStart();
      Flag<String> flag;
      // Kind-three results take the primary script, other interstitials take the secondary, and
      // all other ads take the default.
      if (adWebView.getResult().isKindThree()) {
        flag = Flags.mraidJsPrimary;
      } else if (adWebView.isInterstitial()) {
        flag = Flags.mraidJsSecondary;
      } else {
        flag = Flags.mraidJsDefault;
      }
      String cachedUrl = Globals.instance.importCache.get(flag);
      intercepted = Core.ServiceLocator.instance.logger.getCachedResponse(adWebView.getContext(), adWebView.getSdkVersion().version, cachedUrl);
    }
    // A null cached mraid response does not return here; it falls through to the generic paths
    // below.
    if (intercepted != null) {
      return intercepted;
    }
    try {
      String unescapedUrl = AppServices.Logger2.resolveUrl(requestInfo.urlString, adWebView.getContext(), preferCache);
      // A rewritten URL is fetched with the original headers, and the original URL is then not
      // tried.
      if (!unescapedUrl.equals(requestInfo.urlString)) {
        return fetchUrl(new WebResourceRequestInfo(unescapedUrl, requestInfo.requestHeaders));
      }
      ParcelPayload cache = ParcelPayload.forUrl(requestInfo.urlString);
      if (cache != null) {
        FileDescriptorParcel cachedFile = Core.ServiceLocator.instance.resources.lookup(cache);
        // Only entries that still hold a file descriptor are served, with blank MIME type and
        // encoding.
        if (cachedFile != null && cachedFile.hasFileDescriptor()) {
          return new WebResourceResponse("", "", cachedFile.getInputStream());
        }
      }
      if (HttpTask.isSupported() && FeatureFlags.enabled.get()) {
        return fetchUrl(requestInfo);
      }
      return null;
    } catch (Exception | NoClassDefFoundError throwable) {
      AdsConfig adConfig = Core.ServiceLocator.instance.preferences;
      ErrorReporter reporter = ErrorReporter.getReporter(adConfig.appContext, adConfig.clientInfo);
      reporter.report(throwable, "AdWebViewClient.interceptRequest");
    }
    return createEmptyResponse();
  }
  
  /**
   * Fetches the URL itself and follows redirects by hand. Each pass opens a fresh connection with
   * 10-second connect and read timeouts and the caller's headers, lets the logger prepare it, and
   * records the request and the response around getResponseCode. A 3xx status moves to the
   * Location target and loops; any other status is converted to a WebResourceResponse. A missing
   * Location, a non-HTTP connection or running out of passes throws IOException.
   */
  public WebResourceResponse fetchUrl(WebResourceRequestInfo requestInfo) throws IOException {
    URL url = new URL(requestInfo.urlString);
    int attempt = 0;
    int MAX_ATTEMPTS = 20;
    // Because ++attempt runs before the test, the body runs for attempts 1 to 20. A chain whose
    // 20th response is still a redirect ends in the exception below.
    while (++attempt <= MAX_ATTEMPTS) {
      URLConnection urlConnection = url.openConnection();
      urlConnection.setConnectTimeout(10000);
      urlConnection.setReadTimeout(10000);
      for (Map.Entry<String, String> header : requestInfo.requestHeaders.entrySet()) {
        urlConnection.addRequestProperty(header.getKey(), header.getValue());
      }
      if (urlConnection instanceof HttpURLConnection) {
        HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
        Core.ServiceLocator.instance.logger.prepareConnection(
            adWebView.getContext(), adWebView.getSdkVersion().version, false, httpUrlConnection, false, 60000);
        HttpTask task = new HttpTask(null);
        task.recordRequest(httpUrlConnection, null);
        // getResponseCode() performs the request; the task's two records bracket it.
        int status = httpUrlConnection.getResponseCode();
        task.recordResponse(httpUrlConnection, status);
        if (status >= 300 && status < 400) {
          String location = httpUrlConnection.getHeaderField("Location");
          if (location == null) {
            throw new IOException("Missing Location header in redirect");
          }
          // A tel: target cannot be fetched, so null is returned instead of following it.
          if (location.startsWith("tel:")) {
            return null;
          }
          // Location may be relative: new URL(url, location) resolves it against the current URL,
          // so a Location of /next keeps the current host and replaces only the path.
          url = new URL(url, location);
          String protocol = url.getProtocol();
          if (protocol == null) {
            AppServices.Logger2.error("Protocol is null");
            return createEmptyResponse();
          } else if (protocol.equals("http") || protocol.equals("https")) {
            AppServices.Logger2.info((new StringBuilder(String.valueOf(location).length() + 14)).append("Redirecting to ").append(location).toString());
            // The redirect's connection is closed before the loop opens one to the new URL.
            httpUrlConnection.disconnect();
          } else {
            String unsupportedScheme = String.valueOf(protocol);
            AppServices.Logger2.error(unsupportedScheme.length() != 0 ? "Unsupported scheme: ".concat(unsupportedScheme) : new String("Unsupported scheme: "));
            return createEmptyResponse();
          }
        } else {
          return Core.ServiceLocator.instance.logger.toResponse(httpUrlConnection);
        }
      } else {
        throw new IOException("Invalid protocol.");
      }
    }
    throw new IOException((new StringBuilder(32)).append("Too many redirects (").append(MAX_ATTEMPTS).append(")").toString());
  }
  
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    // Touches the WebView container when the holder has an AR web view, then defers to the
    // superclass.
    WebViewHolder warmer = adWebView.getWebViewHolder();
    if (warmer != null) {
      if (warmer.arWebView != null) {
        WebViewContainer.getWebView();
      }
      if (view == null && warmer.arWebView != null) {
        WebViewContainer.warmUp();
      }
    }
    super.onPageStarted(view, url, favicon);
  }
  
  /**
   * Notifies expansionListener when navigation has finished and no ad is active (activeCount <=
   * 0), or when closing. It receives false when closing. The listener is cleared, so it fires at
   * most once per registration. flushLoadState() runs on every call.
   */
  public void maybeCloseOverlay() {
    if (expansionListener != null) {
      // Because && binds tighter than ||, closing fires the listener even before any navigation or
      // while ads are still active.
      if (hasNavigated && activeCount <= 0 || closing) {
        if (Globals.instance.importCache.get(Flags.closeOverlayLogging) && adWebView.getLoadInfo() != null) {
          AppServices.Logger2.logEvent(adWebView.getLoadInfo().url, adWebView.getRequestId(), "awfllc");
        }
        // Example: navigation done, activeCount 0 and closing false give setMuted(true); after
        // reset2, closing is true and gives setMuted(false).
        expansionListener.setMuted(!closing);
        expansionListener = null;
      }
    }
    adWebView.flushLoadState();
  }
  
  /**
   * Launches the overlay, passing true as its last argument unless the viewability tracker reports
   * expanded. A missing tracker counts as not expanded.
   */
  public void openOverlay(AdOverlayInfoParcel overlayInfo) {
    ViewportTracker tracker = viewabilityTracker;
    boolean isExpanded = tracker != null ? tracker.isExpanded() : false;
    ads.overlay.OverlayCoordinator launcher = Core.ServiceLocator.instance.crashReporter;
    ads.overlay.OverlayCoordinator.launch(adWebView.getContext(), overlayInfo, !isExpanded);
    // Click URL reported: the overlay's url if set, else its launcher's url, else null.
    if (jsInterface != null) {
      String intermediateUrl = null;
      if (overlayInfo.url != null) {
        intermediateUrl = overlayInfo.url;
      } else if (overlayInfo.launcherInfo != null) {
        intermediateUrl = overlayInfo.launcherInfo.url;
      }
      ((SafeBrowsingManager)jsInterface).setClickUrl(intermediateUrl);
    }
  }
  
  @Override
  public void initialize(Resettable adListener, BundleCallback2 adRequestData, ads.overlay.OverlayLifecycle listener, AppEventSink eventHandler,
      ads.overlay.OverlayDismissListener overlayDismissHandler, boolean openInBrowser, AdIdentifiers resumeHandler, app.core.UrlNavigator overlayHandler, ImpressionTracker impressionTracker,
      Observer jsInterface, ContextInfo2 appInfo, UrlOpener autoClickProtection, MapConfig autoClickTracker) {
    // Without a caller-supplied navigator, one is built from the WebView's context and the JS
    // interface. It is stored in overlayHandler at the end.
    if (overlayHandler == null) {
      overlayHandler = new app.core.UrlNavigator(this.adWebView.getContext(), jsInterface, null);
    }
    // Created before the handlers because the /mraid and /open handlers below take this tracker.
    viewabilityTracker = new ViewportTracker(adWebView, impressionTracker);
    this.jsInterface = jsInterface;
    if (Globals.instance.importCache.get(Flags.adMetadataEnabled)) {
      AdMetadataHandler visibilityTracker = new AdMetadataHandler(adRequestData);
      urlHandlers.addListener("/adMetadata", visibilityTracker);
    }
    AppEventGmsgHandler appEventListener = new AppEventGmsgHandler(eventHandler);
    urlHandlers.addListener("/appEvent", appEventListener);
    urlHandlers.addListener("/backButton", GmsgHandlers.viewHandler);
    urlHandlers.addListener("/refresh", GmsgHandlers.pingHandler);
    urlHandlers.addListener("/canOpenApp", GmsgHandlers.canOpenAppHandler);
    urlHandlers.addListener("/canOpenURLs", GmsgHandlers.openableUrlsHandler);
    urlHandlers.addListener("/canOpenIntents", GmsgHandlers.openableIntentsHandler);
    urlHandlers.addListener("/close", GmsgHandlers.newHandler);
    urlHandlers.addListener("/customClose", GmsgHandlers.registerHandler);
    urlHandlers.addListener("/instrument", GmsgHandlers.closeHandler);
    urlHandlers.addListener("/delayPageLoaded", GmsgHandlers.sizeHandler);
    urlHandlers.addListener("/delayPageClosed", GmsgHandlers.visibilityHandler);
    urlHandlers.addListener("/getLocationInfo", GmsgHandlers.lifecycleHandler);
    urlHandlers.addListener("/log", GmsgHandlers.objectHandler);
    MraidHandler deferredDelegate = new MraidHandler(overlayHandler, viewabilityTracker, impressionTracker);
    urlHandlers.addListener("/mraid", deferredDelegate);
    // Registers whatever viewportSizer holds at this moment, so a viewportSizer assigned later is
    // not seen on this path.
    urlHandlers.addListener("/mraidLoaded", viewportSizer);
    DialogHost postConfig = new DialogHost<>(overlayHandler, viewabilityTracker, appInfo, autoClickTracker);
    urlHandlers.addListener("/open", postConfig);
    PrecacheHandler precacheHandler = new PrecacheHandler();
    urlHandlers.addListener("/precache", precacheHandler);
    urlHandlers.addListener("/touch", GmsgHandlers.touchHandler);
    urlHandlers.addListener("/video", GmsgHandlers.updateHandler);
    urlHandlers.addListener("/videoMeta", GmsgHandlers.resetHandler);
    AttributeHandler<AdWebView> clickHandler;
    AttributeHandler httpTrackHandler;
    // The guarded /click and /httpTrack handlers need both appInfo and autoClickProtection. If
    // either is null, the shared default handlers serve both paths.
    if (appInfo != null && autoClickProtection != null) {
      ClickUrlHandler clickGuard = new ClickUrlHandler(autoClickProtection, appInfo);
      urlHandlers.addListener("/click", clickGuard);
      HttpTrackHandler httpTracker = new HttpTrackHandler(autoClickProtection, appInfo);
      httpTrackHandler = httpTracker;
    } else {
      clickHandler = GmsgHandlers.clickHandler;
      urlHandlers.addListener("/click", clickHandler);
      httpTrackHandler = GmsgHandlers.httpTrackHandler;
    }
    urlHandlers.addListener("/httpTrack", httpTrackHandler);
    // /logScionEvent is registered only when the id provider reports availability for this
    // context.
    if (Core.ServiceLocator.instance.idProvider.isAvailable(adWebView.getContext())) {
      ScionEventListener scionHandler = new ScionEventListener(adWebView.getContext());
      urlHandlers.addListener("/logScionEvent", scionHandler);
    }
    // Listener fields are assigned after all handlers are registered. release later nulls each of
    // them except overlayHandler and openInBrowser.
    this.adListener = adListener;
    this.inputParams = listener;
    this.adRequestInfo = adRequestData;
    this.eventHandler = eventHandler;
    this.appParams = overlayDismissHandler;
    this.overlayHandler = overlayHandler;
    this.openInBrowser = openInBrowser;
  }
  
  @Override
  public void setSize(int width, int height) {
    // Only the tracker's stored dimensions change. Nothing happens before initialize or after
    // release, when the tracker is null.
    ViewportTracker tracker = viewabilityTracker;
    if (tracker != null) {
      tracker.width = width;
      tracker.height = height;
    }
  }
  
  /**
   * Static entry to scheduleDraw for callers that hold only the client; the arguments pass through
   * unchanged.
   */
  public static void forwardDraw(AdWebViewClient client, View sdkView, Observer jsInterface2, int attemptsLeft) {
    client.scheduleDraw(sdkView, jsInterface2, attemptsLeft);
  }
  
  @Override
  public void onStart() {
    synchronized (lock) {
      openInBrowser = false;
      adLoading = true;
      ThreadPools.backgroundPool.execute(new DismissRunnable(this));
    }
  }
  
  @Override
  public void setMuted(boolean b) {
    synchronized (lock) {
      loadComplete = true;
    }
  }
  
  @Override
  public void reset() {
    Resettable listener = adListener;
    if (listener != null) {
      listener.reset();
    }
  }
  
  @Override
  public void setBounds(int width, int height, boolean fullscreen) {
    // viewportSizer is used without a null check, so it must be set before any setBounds call.
    viewportSizer.setSize(width, height);
    ViewportTracker tracker = viewabilityTracker;
    if (tracker != null) {
      tracker.updateBounds(width, height, false);
    }
  }
  
  /**
   * Interstitial ads send no inputParams, and send adListener only for kind-three results;
   * non-interstitial ads send both. Example: an interstitial with a result that is not kind three
   * builds the parcel with null, null and appParams.
   */
  public void launchOverlay(ads.overlay.OverlayInfo overlay) {
    boolean isInterstitial = adWebView.isInterstitial();
    AdOverlayInfoParcel intent;
    intent = new AdOverlayInfoParcel(overlay,
        isInterstitial && !adWebView.getResult().isKindThree() ? null : adListener,
        isInterstitial ? null : inputParams,
        appParams, adWebView.getSdkVersion());
    openOverlay(intent);
  }
  
  @Override
  public void openUri(Uri uri) {
    urlHandlers.dispatchFromUri(uri);
  }
  
  /**
   * Captures a screenshot while the JS interface still wants one and attempts remain. If it still
   * wants one after capturing, the same arguments are reposted 100 ms later through
   * ScheduleDrawRunnable.
   */
  public void scheduleDraw(final View sdkView, final Observer jsInterface2, final int attemptsLeft) {
    final SafeBrowsingManager jsInterfaceImpl = (SafeBrowsingManager)jsInterface2;
    if (jsInterfaceImpl.shouldCaptureScreenshot() && attemptsLeft > 0) {
      jsInterfaceImpl.captureWebViewScreenshot(sdkView);
      if (jsInterfaceImpl.shouldCaptureScreenshot()) {
        ads.webview.CacheManager.handler.postDelayed(new ScheduleDrawRunnable(this, sdkView, jsInterfaceImpl, attemptsLeft), 100L);
      }
    }
  }
  
  @Override
  public void setVideoComponent(VideoComponent callback) {
    pendingCallback = callback;
  }
  
  @Override
  public void onReward(VolumeListener listener) {
    expansionListener = listener;
  }
  
  @Override
  public void onNavigationFinished(WebResourceRequestInfo requestInfo) {
    hasNavigated = true;
    VideoComponent pending = pendingCallback;
    if (pending != null) {
      pending.release();
      pendingCallback = null;
    }
    maybeCloseOverlay();
  }
  
  public boolean isReady2() {
    synchronized (lock) {
      return ready;
    }
  }
  
  @Override
  public boolean shouldOverrideUrl(WebResourceRequestInfo requestInfo) {
    String pageUrl = requestInfo.urlString;
    String urlSummary = String.valueOf(pageUrl);
    AdsUtil.ParcelUtils.debug(urlSummary.length() != 0 ? "AdWebView shouldOverrideUrlLoading: ".concat(urlSummary) : new String("AdWebView shouldOverrideUrlLoading: "));
    Uri uri = requestInfo.uri;
    if (urlHandlers.handleGmsgUri(uri)) {
      return true;
    }
    if (openInBrowser) {
      String scheme = uri.getScheme();
      boolean isHttp = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
      if (isHttp) {
        Resettable listener = adListener;
        if (listener != null) {
          listener.reset();
          Observer jsInterface = this.jsInterface;
          if (jsInterface != null) {
            ((SafeBrowsingManager)jsInterface).setClickUrl(pageUrl);
          }
          // adListener is cleared so that a later link in the same mode is not reported again.
          adListener = null;
        }
        return false;
      }
    }
    // A WebView set not to draw is treated as unable to handle the URL; the URL is logged and
    // still reported as handled.
    if (!adWebView.getWebView().willNotDraw()) {
      try {
        AppSettingsResult settings = adWebView.getAppSettingsResult();
        // A failed append only logs, and navigation continues with the unmodified uri.
        if (settings != null && settings.shouldAppend(uri)) {
          uri = settings.appendParams(uri, adWebView.getContext(), adWebView.getView(), adWebView.getActivity());
        }
      } catch (LoadException ex) {
        String urlStr = String.valueOf(pageUrl);
        AppServices.Logger2.error(urlStr.length() != 0 ? "Unable to append parameter to URL: ".concat(urlStr) : new String("Unable to append parameter to URL: "));
      }
      app.core.UrlNavigator listener = overlayHandler;
      if (listener != null && !listener.shouldFallBack()) {
        // The navigator receives the original string, so parameters appended to uri reach only the
        // intent-overlay path.
        overlayHandler.navigate(pageUrl);
      } else {
        launchOverlay(new ads.overlay.OverlayInfo("android.intent.action.VIEW", uri.toString(), null, null, null, null, null));
      }
    } else {
      String errorStr = String.valueOf(pageUrl);
      AppServices.Logger2.error(errorStr.length() != 0 ? "AdWebView unable to handle URL: ".concat(errorStr) : new String("AdWebView unable to handle URL: "));
    }
    return true;
  }
  
  @Override
  public void onUrlRequested(WebResourceRequestInfo requestInfo) {
    // Dispatches gmsg URLs only. The result is ignored, so other URLs are left alone.
    urlHandlers.handleGmsgUri(requestInfo.uri);
  }
  
  public boolean isLoadComplete() {
    synchronized (lock) {
      return loadComplete;
    }
  }
  
  @Override
  public app.core.UrlNavigator getListener() {
    return overlayHandler;
  }
  
  @Override
  public boolean isReady() {
    // Returns adLoading, which onStart sets and nothing in this class resets.
    return adLoading;
  }
  
  public ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
    synchronized (lock) {
      return null;
    }
  }
  
  @Override
  public void showAd() {
    synchronized (lock) {
    }
    activeCount++;
    maybeCloseOverlay();
  }

  public ViewTreeObserver.OnScrollChangedListener getScrollListener() {
    synchronized (lock) {
      return null;
    }
  }

  @Override
  @TargetApi(26)
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail rendererDetail) {
    // Passes whether the renderer crashed, and its priority at exit, to the ad WebView and returns
    // its answer.
    return adWebView.handleRenderGone(rendererDetail.didCrash(), rendererDetail.rendererPriorityAtExit());
  }

  @Override
  public void hideAd() {
    activeCount--;
    maybeCloseOverlay();
  }

  @Override
  public Observer getAdState() {
    return jsInterface;
  }
  
  @Override
  public void reset2() {
    closing = true;
    maybeCloseOverlay();
  }
  
  @Override
  public void setEnabled(boolean enabled) {
    synchronized (lock) {
      ready = enabled;
    }
  }
}

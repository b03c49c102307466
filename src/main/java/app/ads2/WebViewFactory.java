/*
 * Builds a new ad web view on each get from values fixed at construction. It makes the client
 * first, passes it into the BaseAdWebView constructor and wraps that view in an AdContainerView.
 * It then points a new chrome client, a measurer and the client back at the wrapper, and the
 * wrapper is what get returns, not the base view.
 */
package app.ads2;

import android.content.Context;

public final class WebViewFactory implements ValueSupplier2 {
  public final Context context;
  public final ResultCode settings;
  public final String userAgent;
  public final boolean javaScriptEnabled;
  public final boolean domStorageEnabled;
  public final AppSettingsResult webViewClient;
  public final AdRequestParams cookieStore;
  public final SdkVersion logger;
  public final EventTracker webChromeClientFactory;
  public final app.core.SignalCallback requestInterceptor;
  public final app.core.SignalsConfig downloadListener;
  public final ClientSession networkClient;
  public final WebViewHolder callbackHandler;
  public final boolean debugEnabled;
  public final Analytics timeoutPolicy;
  public final Clock retryPolicy;

  public WebViewFactory(
      Context context,
      ResultCode settings,
      String userAgent,
      boolean javaScriptEnabled,
      boolean domStorageEnabled,
      AppSettingsResult webViewClient,
      AdRequestParams cookieStore,
      SdkVersion logger,
      EventTracker webChromeClientFactory,
      app.core.SignalCallback requestInterceptor,
      app.core.SignalsConfig downloadListener,
      ClientSession networkClient,
      WebViewHolder callbackHandler,
      boolean debugEnabled,
      Analytics timeoutPolicy,
      Clock retryPolicy) {
    this.context = context;
    this.settings = settings;
    this.userAgent = userAgent;
    this.javaScriptEnabled = javaScriptEnabled;
    this.domStorageEnabled = domStorageEnabled;
    this.webViewClient = webViewClient;
    this.cookieStore = cookieStore;
    this.logger = logger;
    // The tracker argument is not kept
    this.webChromeClientFactory = null;
    this.requestInterceptor = requestInterceptor;
    this.downloadListener = downloadListener;
    this.networkClient = networkClient;
    this.callbackHandler = callbackHandler;
    this.debugEnabled = debugEnabled;
    this.timeoutPolicy = timeoutPolicy;
    this.retryPolicy = retryPolicy;
  }

  @Override
  public final Object get() {
    Context context = this.context;
    ResultCode settings = this.settings;
    String userAgent = this.userAgent;
    boolean javaScriptEnabled = this.javaScriptEnabled;
    boolean domStorageEnabled = this.domStorageEnabled;
    AppSettingsResult webViewClient = this.webViewClient;
    AdRequestParams cookieStore = this.cookieStore;
    SdkVersion logger = this.logger;
    EventTracker webChromeClientFactory = this.webChromeClientFactory;
    app.core.SignalCallback requestInterceptor = this.requestInterceptor;
    app.core.SignalsConfig downloadListener = this.downloadListener;
    ClientSession networkClient = this.networkClient;
    WebViewHolder callbackHandler = this.callbackHandler;
    boolean debugEnabled = this.debugEnabled;
    Analytics timeoutPolicy = this.timeoutPolicy;
    Clock retryPolicy = this.retryPolicy;
    // Created before the view because the BaseAdWebView constructor needs it; its back-references
    // can be filled in only once the wrapper exists, at the end.
    AdWebViewClient adWebViewClient = new AdWebViewClient();
    // The web view receives a WebViewContext wrapping the given context rather than the context
    // itself.
    WebViewContext contextWrapper = new WebViewContext(context);
    // Every stored value is passed through unchanged, so the tracker slot always receives null.
    BaseAdWebView baseWebView =
        new BaseAdWebView(
            contextWrapper,
            adWebViewClient,
            settings,
            userAgent,
            javaScriptEnabled,
            domStorageEnabled,
            webViewClient,
            cookieStore,
            logger,
            webChromeClientFactory,
            requestInterceptor,
            downloadListener,
            networkClient,
            callbackHandler,
            debugEnabled,
            timeoutPolicy,
            retryPolicy);
    AdWebView adWebView = new AdContainerView(baseWebView);
    // Installed on the base view but constructed with the wrapper, the same object that get
    // returns.
    baseWebView.setWebChromeClient(new AdWebChromeClient(adWebView));
    // Measures the wrapper through its underlying view, using screen metrics from the wrapper's
    // context.
    AdViewMeasurer helper =
        new AdViewMeasurer(
            adWebView, adWebView.getView(), new ScreenMetrics(adWebView.getContext()));
    // These fields finish the client created above: it learns the wrapper, gets the measurer as
    // its viewport sizer, has no pending callback, and its URL handlers refer to the wrapper.
    adWebViewClient.adWebView = adWebView;
    adWebViewClient.adLoading = domStorageEnabled;
    adWebViewClient.viewportSizer = helper;
    adWebViewClient.pendingCallback = null;
    adWebViewClient.urlHandlers.reference = adWebView;
    // Nothing is cached, so every call returns a distinct view.
    return adWebView;
  }
}

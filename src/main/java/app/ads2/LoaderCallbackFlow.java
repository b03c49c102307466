/*
 * Builds and loads a banner for one request when invoked. It sizes the ad from the config, creates
 * a web view and builds session components around that view. It then attaches the view, starts
 * loading the response HTML, and maps the loaded result through SourceMapper. The invoke argument
 * is ignored: every input comes from the three constructor fields.
 */
package app.ads2;

public final class LoaderCallbackFlow implements RpcCall {

    public final BannerComponentFactory componentFactory;
    public final AdRequest requestInfo;
    public final Analytics adConfig;

    @Override
    public final ResultFuture invoke(Object obj) throws WrappedException {
        BannerComponentFactory componentFactory = this.componentFactory;
        AdRequest requestInfo = this.requestInfo;
        Analytics adConfig = this.adConfig;
        // The size is computed once from the context and the config's size list. That same size
        // drives both the web view and the view module's size spec, so the two always agree.
        AdSize adSize = AppServices.Util
            .createAdSize(componentFactory.context, adConfig.sizeList);
        AdWebView webView = componentFactory.webViewFactory
            .createWebView(adSize, adConfig, requestInfo.response.config, adConfig.renderingOptions);
        SessionComponents baseComponent = componentFactory.componentBuilder
            .build(new AdapterConfig(requestInfo, adConfig, null),
                new AdViewModule(webView.getView(), webView, AppServices.Util
                    .createSizeSpec(adSize), adConfig.viewOptions,
                    adConfig.viewSettings, adConfig.viewExtras));
        // The view is attached, and a ReleasableHolder for it is added to the release listeners,
        // before the HTML load starts.
        baseComponent.getWebViewAttacher().attach(webView, false);
        baseComponent.getReleaseListeners()
            .addListener(new ReleasableHolder(webView), ThreadPools.immediatePool);
        baseComponent.getWebViewAttacher();
        AdResponseParser adResponseParser = adConfig.responseParser;
        // loadHtml loads the parser's HTML against its base URL, and the resulting future is
        // chained to SourceMapper on the immediate pool to give the returned ResultFuture.
        return FutureChains.chain(
            ResultFactory.loadHtml(webView, adResponseParser.baseUrl, adResponseParser.html),
            new SourceMapper(baseComponent), ThreadPools.immediatePool);
    }

    public LoaderCallbackFlow(BannerComponentFactory componentFactory, AdRequest requestInfo,
        Analytics adConfig) {
        this.componentFactory = componentFactory;
        this.requestInfo = requestInfo;
        this.adConfig = adConfig;
    }
}

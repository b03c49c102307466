/*
 * Loads an ad into a newly created web view. It builds the view and starts a scheduled task tied
 * to an overlay launcher. It then attaches the view and either skips content loading or loads the
 * parsed HTML. Finally it passes the result to ResponseFinisher on the loader's executor.
 */
package app.ads2;

public final class ViewLoadFunction implements RpcCall<Object> {
  public final AdLoader factory;
  public final Analytics model;
  public final AdRequest request;
  public final PopupWindowHolder viewAttacher;

  @Override
  public final ListenableFuture<AdResponseData> load(Object ignored) throws WrappedException {
    AdLoader adLoader = factory;
    Analytics analytics = this.model;
    AdRequest adRequest = request;
    PopupWindowHolder attacher = viewAttacher;
    // The view is created from the signals executor, the analytics data, the request's ad unit id
    // and the analytics flag that says whether an ad view is used.
    AdWebView web = adLoader.listener.createView(adLoader.signals.executor, analytics, adRequest.adConfig.adUnitId, analytics.useAdView);
    web.setSizeMode(analytics.sizeMode);
    attacher.checkApiLevel(adLoader.context, web.getView());
    final ShowFactory showFactory = new ShowFactory<>();
    TaskRunner2 factory = adLoader.scheduler;
    RequestInfo2 adInfo = new RequestInfo2(adRequest, analytics, null);
    final OverlayLauncher taskExecutor = new OverlayLauncher(adLoader.context, adLoader.clock, showFactory, analytics, web, null);
    Scheduler scheduler = factory.start(adInfo, new ResultCallback5(taskExecutor, web));
    // The scheduler is added to the show factory's completer before any listeners are attached to
    // it.
    ShowFactory.complete(showFactory.completer.add(scheduler));
    scheduler.getListenable().addListener(new ViewListener(web), ThreadPools.immediatePool);
    Executor2 attached = scheduler.createContent();
    attached.attach(web, true);
    ListenableFuture future;
    // When the preload flag is on and an ad view is used, content loading is skipped and a future
    // already completed with null is used instead.
    if (Globals.instance.importCache.get(Flags.preloadFlag).booleanValue() && analytics.useAdView) {
      future = AppServices.logger2.immediateFuture(null);
    } else {
      scheduler.createContent();
      AdResponseParser parser = analytics.parser;
      ListenableFuture maybeUrl = ResultFactory.create(web, parser.baseUrl, parser.html);
      future = maybeUrl;
    }
    // ResponseFinisher runs once the chosen future completes, on the loader's executor rather than
    // the calling thread.
    return Futures.transformAsync(future, new ResponseFinisher(adLoader, web, analytics, scheduler), adLoader.executor);
  }

  public ViewLoadFunction(AdLoader factory, Analytics model, AdRequest request, PopupWindowHolder viewAttacher) {
    this.factory = factory;
    this.model = model;
    this.request = request;
    this.viewAttacher = viewAttacher;
  }
}

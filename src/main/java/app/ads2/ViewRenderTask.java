/*
 * Renders an ad response into a new web view. It creates and configures the view, then builds a
 * component bound to it with an overlay launcher callback. It loads the response HTML unless fluid
 * mode applies, and then chains the owner's post action on the owner's executor.
 */
package app.ads2;

public final class ViewRenderTask implements RpcCall {

    public final AdRequestLoader2 owner;
    public final Analytics request;
    public final AdRequest config;
    public final PopupWindowHolder sink;

    public ViewRenderTask(AdRequestLoader2 owner2, Analytics adResponseParcel, AdRequest adConfigurationParcel, PopupWindowHolder popupWindowHolder) {
        this.owner = owner2;
        this.request = adResponseParcel;
        this.config = adConfigurationParcel;
        this.sink = popupWindowHolder;
    }

    @Override
    public final PendingFuture invoke(Object obj) throws WrappedException {
        AdRequestLoader2 owner2 = this.owner;
        Analytics request2 = this.request;
        AdRequest config2 = this.config;
        PopupWindowHolder popupWindowHolder = this.sink;
        AdWebView adWebView = owner2.adInfoHelper.createWebView(owner2.sdkConfig.webViewFactory, request2, config2.parcel.adRequest, request2.fluid);

        adWebView.setConfig(request2.viewConfig);
        popupWindowHolder.checkApiLevel(owner2.context, adWebView.getView());
        Completer completer = new Completer();
        OverlayLauncher2 overlayLauncher = new OverlayLauncher2(owner2.context, owner2.eventLogger, completer, request2, adWebView, owner2.sdkConfig);
        ResultCallback5 callback5 = new ResultCallback5(overlayLauncher, adWebView);
        BaseComponent2 component = owner2.loaderConfig.createComponent(new AdapterConfig(config2, request2, null), callback5, new FlagHolder(request2.flag));
        component.getBinder().bind(adWebView, false);
        Completer.register(completer.listener.attach(component));
        component.getEvents().addListener(new ViewAttachListener(adWebView), ThreadPools.immediatePool);
        PendingFuture create;
        // Loading is skipped with an already-completed null future only when both the fluid flag
        // and the response's fluid setting are on. Otherwise the response parser's base URL and
        // HTML are loaded into the view.
        if (Globals.instance.importCache.get(FlagKeys.fluidEnabled).booleanValue() && request2.fluid) {
            create = Services.Logger2.immediateFuture(null);
        } else {
            component.getBinder();
            create = ResultFactory.create(adWebView, request2.responseParser.baseUrl, request2.responseParser.html);
        }
        // The post action runs after loading completes and receives the view and component created
        // above.
        return FutureChains.transformAsync(create, new PostActionFunction(owner2, adWebView, request2, component), owner2.executor);
    }
}

/*
 * Builds an ad view for a request. It creates a web view sized from the request format and places
 * its view either in a ScrollOverlay, when the scroll-overlay flag is on and the request uses a
 * layout, or in a DefaultLayout. It then assembles session components around that layout and
 * starts loading the ad's HTML. The returned future is derived from the load future and maps to
 * the components.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.json.JSONObject;

public final class AdLayoutBuilder implements RpcCall {
    public final AdRequest config;
    public final Analytics request;
    public final AdLoaderFactory2 module;

    public AdLayoutBuilder(AdLoaderFactory2 adLoaderFactory2, AdRequest adRequest, Analytics request) {
        this.module = adLoaderFactory2;
        this.config = adRequest;
        this.request = request;
    }

    @Override
    public final ListenableFuture invoke(Object obj) throws WrappedException {
        FrameLayout layout;
        Context context = this.module.context;
        AdRequest adRequest = this.config;
        Analytics request = this.request;
        // The same size later feeds NoOpHolder2.getInfo, so the layout info matches the web view.
        AdSize buildAdSize = NoOpHolder2.buildAdSize(context, request.format);
        AdWebView createAdWebView = this.module.sdkInfo.createAdWebView(buildAdSize, request, adRequest.responseInfo.adUnit, request.extras);
        createAdWebView.initialize(request.listener);
        // The flag is read on each invoke, and the overlay path needs both conditions; otherwise
        // DefaultLayout is used.
        if (Globals.instance.importCache.get(FlagKeys.scrollOverlayEnabled).booleanValue() && request.useLayout) {
            Context context2 = this.module.context;
            View view = createAdWebView.getView();
            ScrollOverlay scrollOverlay2 = new ScrollOverlay(context2);
            // The overlay keeps the web view's view as overlayView and hosts it as its first
            // child. It is then registered as its own scroll-changed and global-layout listener.
            scrollOverlay2.overlayView = view;
            scrollOverlay2.addView(view);
            ViewObserverHelper screenInfo = Executors2.ServiceLocator.instance.screenInfo;
            ViewObserverHelper.attachScrollChangedListener(scrollOverlay2, scrollOverlay2);
            ViewObserverHelper screenInfo2 = Executors2.ServiceLocator.instance.screenInfo;
            ViewObserverHelper.attachGlobalLayoutListener(scrollOverlay2, scrollOverlay2);
            JSONObject jSONObject2 = request.layoutConfig;
            // Without a layoutConfig the overlay holds only the web view. With one, the header and
            // the footer are each added only when their JSON object is present.
            if (jSONObject2 != null) {
                RelativeLayout relativeLayout = new RelativeLayout(scrollOverlay2.context);
                JSONObject optJSONObject = jSONObject2.optJSONObject("header");
                if (optJSONObject != null) {
                    scrollOverlay2.addPanel(optJSONObject, relativeLayout, 10);
                }
                JSONObject optJSONObject2 = jSONObject2.optJSONObject("footer");
                if (optJSONObject2 != null) {
                    scrollOverlay2.addPanel(optJSONObject2, relativeLayout, 12);
                }
                // Added after the web view, so the panel layer draws above it.
                scrollOverlay2.addView(relativeLayout);
            }
            layout = scrollOverlay2;
        } else {
            layout = new DefaultLayout(this.module.context, createAdWebView.getView(), this.module.adapterProvider.apply(request));
        }
        // The container view is passed as a method reference, so it is read from the web view when
        // needed rather than now.
        ProvidesModule providesModule = new ProvidesModule(layout, createAdWebView, createAdWebView::getContainerView, NoOpHolder2.getInfo(buildAdSize));
        SessionComponents createComponents = this.module.config.createComponents(new AdapterConfig(adRequest, request, null), providesModule);
        createComponents.getWebViewComponent().init(createAdWebView, false);
        // Teardown of the web view is tied to the components' destroyer and runs on the immediate
        // pool.
        createComponents.getDestroyer().addListener(new WebViewDestroyer(createAdWebView), ThreadPools.immediatePool);
        createComponents.getWebViewComponent();
        AdResponseParser adResponseParser = request.adContent;
        ListenableFuture create = ResultFactory.create(createAdWebView, adResponseParser.baseUrl, adResponseParser.html);
        if (request.shouldReload) {
            // A reload is queued only on request and runs once the load future completes.
            create.addListener(createAdWebView::reload, this.module.executor);
        }
        final AdLoaderFactory2 adLoaderFactory2 = this.module;
        // The load is reported to the module after the load future completes, on the same executor
        // as any reload.
        create.addListener(() -> adLoaderFactory2.handleLoad(createAdWebView), this.module.executor);
        return FutureTransforms.transform(create, new ValueSupplier(createComponents), ThreadPools.immediatePool);
    }
}

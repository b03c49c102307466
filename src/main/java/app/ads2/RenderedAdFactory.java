/*
 * Loads ads rendered from response HTML. canRequest accepts a response only when it has HTML and a
 * config provider exists. loadAd builds session components around a new view, gathers their
 * storage, hook set, ready observer, view tracker and request factory into a ViewBinder together
 * with the response's base URL and HTML, and returns a pipeline future that runs the binding on
 * the thread pool between two render markers.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

public final class RenderedAdFactory implements AdLoader2<RenderedAd> {

    public final Context context;
    public final ComponentBase2 requestBuilder;
    public final KeyExtractor sourceFactory;
    public final Scheduler threadPool;
    public final AdEventListener configProvider;

    public RenderedAdFactory(
            Context context,
            ComponentBase2 requestBuilder,
            KeyExtractor sourceFactory,
            Scheduler threadPool,
            AdEventListener configProvider)
    {
        this.context = context;
        this.requestBuilder = requestBuilder;
        this.sourceFactory = sourceFactory;
        this.threadPool = threadPool;
        this.configProvider = configProvider;
    }

    @Override
    public final boolean canRequest(
            AdRequest sessionConfig,
            Analytics response)
    {
        // loadAd reads data.response.html and baseUrl without any checks, so callers must get true
        // here before calling it.
        return (
            configProvider != null &&
            response.response != null &&
            response.response.html != null);
    }

    @Override
    public final ListenableFuture<RenderedAd> loadAd(
            AdRequest config,
            Analytics data)
    {
        // A new empty View built from the context is used as the render container; data.adSizes
        // must be non-empty, or get(0) throws.
        View container = new View(context);
        RenderState content = new RenderState(
                this,
                container,
                null,
                Validators.defaultInstance,
                data.adSizes.get(0));
        SessionComponents component = requestBuilder.build(
                new AdapterConfig(config, data, null),
                content);
        ListenerSet2 storage = ((PageComponent)component).storageProvider.get();
        ShutdownHookSet logger = ((PageComponent)component).sessionSource.get();
        ReadyObserver loggerProvider = ((PageComponent)component).loggerProvider.get();
        ViewTracker settingsProvider = ((PageComponent)component).settingsProvider.get();
        RequestFactory requestFactory = ((PageComponent)component).requestFactory.get();
        // Each dependency is fetched once from the component's providers and shared through this
        // one holder.
        RenderDependencies renderDependencies = new RenderDependencies(
                storage,
                logger,
                loggerProvider,
                settingsProvider,
                requestFactory);
        ViewBinder viewBinder = new ViewBinder(
                renderDependencies,
                data.response.baseUrl,
                data.response.html);
        // The stages run in this order: the CUSTOM_RENDER_SYN marker, the binder task on
        // threadPool, then the CUSTOM_RENDER_ACK marker. The result is the component's future
        // passed through AppServices.Logger2.wrap.
        return sourceFactory.add(ResultData.CUSTOM_RENDER_SYN).add(
                new VolatileTaskRunnable(
                        this,
                        viewBinder),
                threadPool).add(ResultData.CUSTOM_RENDER_ACK).setResult(
                        AppServices.Logger2.wrap(
                                component.getFuture())).build();
    }
}

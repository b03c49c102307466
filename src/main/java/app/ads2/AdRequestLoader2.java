/*
 * Ad loader for requests whose analytics carry parsed HTML. canRequest gates on that HTML. loadAd
 * chains a view-rendering task onto a freshly created signal, running on the loader's executor.
 * One popup holder is shared between the task and the cleanup that dismisses it.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestLoader2 implements AdLoader2<AdResult> {
    public final Context context;
    public final ComponentAssembler loaderConfig;
    public final Executor executor;
    public final AdLoaderFactory3 adSupplier;
    public final ParamsHolder configProvider;
    public final SdkVersion logger;

    @Override
    public final boolean canRequest(AdRequest request, Analytics analytics) {
        // Both the parser and its HTML must be non-null, otherwise this loader declines the
        // request.
        return analytics.parser != null && analytics.parser.html != null;
    }

    @Override
    public final ListenableFuture<AdResult> loadAd(AdRequest request, Analytics analytics) {
        PopupWindowHolder showDialog = new PopupWindowHolder();
        // ViewRenderTask gets this loader, for its context, factories and logger, and runs on the
        // executor once the signal future completes.
        ListenableFuture<AdResult> future = Futures.chain(AppServices.Logger2.createSignal(null), new ViewRenderTask(this, analytics, request, showDialog), this.executor);
        // The popup is dismissed when the result future finishes, whether it succeeded or failed.
        future.addListener(showDialog::dismissPopup, this.executor);
        return future;
    }

    public AdRequestLoader2(ComponentAssembler loaderConfig, Context context, Executor executor, AdLoaderFactory3 adSupplier, ParamsHolder configProvider, SdkVersion logger) {
        this.context = context;
        this.loaderConfig = loaderConfig;
        this.executor = executor;
        this.adSupplier = adSupplier;
        this.configProvider = configProvider;
        this.logger = logger;
    }
}

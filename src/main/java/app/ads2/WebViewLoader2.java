/*
 * Creates a fluid-size ad web view, registers it with the view holder, links its video component
 * to the returned future, and starts loading the URL read from the flag cache.
 */
package app.ads2;

public final class WebViewLoader2 implements RpcCall {
    public final AbstractViewHolder2 viewHolder;

    public WebViewLoader2(AbstractViewHolder2 viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final ListenableFuture invoke(Object obj) throws WrappedException {
        AbstractViewHolder2 holder = this.viewHolder;
        AdWebView webView = holder.webViewFactory.createAdWebView(AdSize.createFluid(), null, null, false);
        WrappedValue<AdWebView> settableFuture = new WrappedValue<>(webView);
        holder.register(webView);
        webView.getEventCallback().setVideoComponent(new DeferredAction(settableFuture));
        // Loading starts only after registration and callback setup, so both are in place before
        // any load events arrive.
        webView.loadUrl(Globals.instance.importCache.get(Flags.urlFlag));
        return settableFuture;
    }
}

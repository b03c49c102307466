/*
 * Opens a full-screen overlay for a loaded ad when the caller supplies a context to launch from.
 * perform reads the pending ad state and picks a web view: either a freshly loaded one, wired with
 * a reward handler, bridge, listeners and the request's HTML, or the existing view. It marks the
 * chosen view ready and hands it, with a config parcel, to the overlay coordinator. A failure
 * while building the new web view is logged and no overlay is opened.
 */
package app.ads2;

import ads.overlay.OverlayCoordinator;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayOpener implements ContextAction {
    public final ListenableFuture<AdState> pendingFuture;
    public final AdWebView adView;
    public final Context context;
    public final AdLoaderFactory3 adSupplier;
    public final ParamsHolder configProvider;
    public final SdkVersion logger;
    public final Analytics requestInfo;

    public AdOverlayOpener(Context context, AdLoaderFactory3 adSupplier, ParamsHolder configProvider, SdkVersion logger, Analytics requestInfo, ListenableFuture<AdState> pendingFuture, AdWebView adView, UtilityHolder unused) {
        this.context = context;
        this.adSupplier = adSupplier;
        this.configProvider = configProvider;
        this.logger = logger;
        this.requestInfo = requestInfo;
        this.pendingFuture = pendingFuture;
        this.adView = adView;
    }

    @Override
    public final void perform(boolean shouldAutoPlay, Context appContext) {
        // The state read from the pending future through getUnchecked supplies the message target,
        // web view bridge and overlay listener used below.
        AdState state = AppServices.Logger2.getUnchecked(this.pendingFuture);
        AdWebView adWebView;

        try {
            final Analytics info = requestInfo;
            // a fresh web view is loaded only when the existing one needs it and the flag allows it
            if (adView.needsReload() && Flags.instance.store.getValue(FlagKeys.newWebViewForOverlay).booleanValue()) {
                adWebView = this.adSupplier.load(configProvider.config);
                final MessageTarget handler = state.getMessageTarget();

                // Reward messages from the new view's JavaScript are routed to the ad state's
                // message target.
                adWebView.addJsHandler("/reward", new RewardGmsgHandler(handler));

                PopupWindowHolder window = new PopupWindowHolder();
                final Context context = this.context;

                adWebView.getView();

                state.getWebViewBridge().bind(adWebView, true);

                // The visibility listener gets the popup holder created above together with the
                // new view.
                adWebView.getEventHub().setVisibilityListener(new VisibilityListener(window, adWebView));

                adWebView.getEventHub().setSourceProvider(adWebView::getSource);

                // Loads the request's HTML into the new view under the request's base URL.
                adWebView.setSourceValue(info.parser.baseUrl, info.parser.html, null);
            } else {
                adWebView = adView;
            }
        } catch (WrappedException e) {
            AppServices.Logger2.logException("", e);
            return;
        }

        // Both branches reach this point with the chosen view, which is marked ready before it
        // goes into the overlay parcel.
        adWebView.setReady(true);

        // The config carries the session token availability for this opener's context, the
        // caller's autoplay flag and the request's immersive and custom close settings; the other
        // fields are fixed constants.
        app.core.ConfigParcel config = new app.core.ConfigParcel(false, AdsInternal.SessionToken.isAvailable(this.context), false, 0.0f, -1, shouldAutoPlay, requestInfo.immersiveMode, requestInfo.customCloseAllowed);
        // The overlay receives the context passed to perform, the state's overlay listener, the
        // chosen view, the request's orientation and overlay URL, the SDK version, and the same
        // base URL and HTML.
        OverlayCoordinator.launch(appContext, new AdOverlayInfoParcel(null, ((AdStateImpl) state).adOverlayListenerProvider.get(), null, adWebView, requestInfo.orientation, this.logger, requestInfo.overlayUrl, config, requestInfo.parser.baseUrl, requestInfo.parser.html), true);
    }
}

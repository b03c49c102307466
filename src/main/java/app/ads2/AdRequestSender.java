/*
 * Loads or fetches an ad into the AdWrapper held by an InterstitialHolder. loadAd first picks an
 * ad size, either a fluid size built from the request or one derived from the header's size list,
 * and then calls the wrapper with or without the response rendered as HTML, depending on
 * settings.height. fetchAd builds session components, attaches the wrapper's view to the view
 * tracker, starts the component with a listener bound to the wrapper, hands ad info to the
 * controller's listener and returns the session future.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestSender implements AdLoader4 {

    public final Context context;
    public final SdkVersion settings;
    public final ComponentBase2 requester;
    public final Executor executor;

    public AdRequestSender(
            Context context,
            SdkVersion settings,
            ComponentBase2 requester,
            Executor executor)
    {
        this.context = context;
        this.settings = settings;
        this.requester = requester;
        this.executor = executor;
    }

    @Override
    public final void loadAd(
            AdRequest request,
            Analytics header,
            InterstitialHolder controller)
        throws AdException
    {
        AdSize size;
        AdSize flexSize = request.requestInfo.params.size;
        // A fluid request size skips the header's size list: width and height come from the
        // request, and the height is also recorded in pixels.
        if(flexSize.fluid) {
            AdsFacade.SizeSpec spec = new AdsFacade.SizeSpec(
                    flexSize.width,
                    flexSize.height);
            spec.fluid = true;
            spec.heightPx = flexSize.height;
            size = new AdSize(
                    context,
                    spec);
        } else {
            size = AppServices.Logger2.getAdSize(
                    context,
                    header.adSizes);
        }
        // Below this threshold the wrapper loads by ad unit id and name alone. At or above it, the
        // response is also converted to HTML and passed in, so header.response is read only on
        // this branch.
        if(settings.height < 4100000) {
            ((AdWrapper)controller.adWrapper).loadAdWithRequest(
                    context,
                    size,
                    request.requestInfo.params.adUnitId,
                    header.name.toString(),
                    (ListenerInterface)controller.listener);
        } else {
            ((AdWrapper)controller.adWrapper).loadAdWithRequestAndUrl(
                    context,
                    size,
                    request.requestInfo.params.adUnitId,
                    header.name.toString(),
                    AdsInternal.JsonUtils.responseToHtml(header.response),
                    (ListenerInterface)controller.listener);
        }
    }

    @Override
    public final Object fetchAd(
            AdRequest request,
            Analytics header,
            InterstitialHolder controller)
        throws AdException
    {
        // header.adSizes.get(0) needs at least one size in the header, or it throws
        // IndexOutOfBoundsException; controller.adWrapper must be an AdWrapper for the casts to
        // succeed.
        SessionComponents builder = requester.build(
                new AdapterConfig(
                        request, header, controller.config),
                new AdapterSpec(
                        ((AdWrapper)controller.adWrapper).getView(),
                        null,
                        ((AdWrapper)controller.adWrapper)::getVideoControllerCompat,
                        header.adSizes.get(0)));
        ((PageComponent)builder)
                .settingsProvider.get()
                    .attach(((AdWrapper)controller.adWrapper).getView());
        // Component events reach the wrapper through AdWrapperListener, and the component runs its
        // work on the stored executor.
        builder.getComponent().start(
                new AdWrapperListener(
                        ((AdWrapper)controller.adWrapper)),
                executor);
        ((AdInfoListener)controller.listener).setAdInfo(
                builder.getAdInfo());
        // This future comes from the same builder whose ad info was just handed to the listener.
        return builder.getFuture();
    }
}

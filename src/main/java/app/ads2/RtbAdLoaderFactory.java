/*
 * Creates RTB pipeline requests. It takes a fresh builder from the inherited builder factory and
 * sets the pipeline state and mediation config on it. The constructor only forwards its arguments
 * to the base class.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RtbAdLoaderFactory extends AbstractRequestFactory {
    public RtbAdLoaderFactory(
        Context context,
        Executor executor,
        AdsInitializer adState,
        RequestHandler3 adsRequestFactory,
        ListenerProxy listener1,
        AdRequestBuilder requestBuilderFactory) {
        super(context, executor, adState, adsRequestFactory, listener1, requestBuilderFactory);
    }

    @Override
    public PipelineBuilderApi newRequest(
        ViewGroupHolder mediaView,
        RequestState pipeline,
        MediationConfig response) {
        // The builder is obtained before the arguments are checked.
        PipelineBuilder builder = requestBuilderFactory.newBuilder();
        // All three arguments must be non-null; a null one throws NullPointerException. The media
        // view is only checked.
        if (mediaView == null) {
            throw new NullPointerException();
        }
        if (pipeline == null) {
            throw new NullPointerException();
        }
        builder.pipeline = pipeline;
        if (response == null) {
            throw new NullPointerException();
        }
        builder.scanner = response;
        return builder;
    }
}

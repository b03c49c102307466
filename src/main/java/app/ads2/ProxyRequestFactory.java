/*
 * Request factory that fills a component builder with the request state and mediation config.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProxyRequestFactory extends RequestFactoryBase {
    public ProxyRequestFactory(Context context, Executor executor, AdsInitializer adsInitializer, RequestHandler3 requestHandler, ListenerProxy listenerProxy, AdRequestBuilder adRequestBuilder) {
        super(context, executor, adsInitializer, requestHandler, listenerProxy, adRequestBuilder);
    }

    @Override
    public final PipelineBuilderApi createRequest(ViewGroupHolder viewGroupHolder, RequestState requestState, MediationConfig mediationConfig) {
        // The builder is made before the null checks, so a null argument throws only after one has
        // been created.
        ComponentBuilder newBuilder = this.componentFactory.newBuilder();
        // All three arguments must be non-null, and each is checked in order before its value is
        // used.
        if (viewGroupHolder == null) {
            throw new NullPointerException();
        }
        if (requestState == null) {
            throw new NullPointerException();
        }
        newBuilder.eventBus = requestState;
        if (mediationConfig == null) {
            throw new NullPointerException();
        }
        newBuilder.adRequest = mediationConfig;
        return newBuilder;
    }
}

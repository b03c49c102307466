/*
 * Builder whose setters store parts and return the same instance for chaining; build then passes
 * those parts, together with freshly made default parts, into a new RendererHost.
 */
package app.ads2;

import Services.Logger2;

/** Builds a RendererHost from the configured parts. */
public final class RequestBuilder2 implements PipelineBuilderApi {
    public final AdsComponent context;
    public RequestState mediator;
    public MediationConfig mediationConfig;
    public AdRequest listener;
    public StringHolder requestOptions;
    public FlagHolder metadata;

    /**
     * The second argument is not stored.
     */
    public RequestBuilder2(AdsComponent context, EmptyHolder7 unused) {
        this.context = context;
    }

    @Override
    public Object build() {
        // build checks both of these for null, and neither has a setter here, so they must be
        // assigned through their public fields before build is called.
        Logger2.checkNotNull(mediationConfig, MediationConfig.class);
        Logger2.checkNotNull(mediator, RequestState.class);
        RendererHost builder = new RendererHost(context,
            new EventDispatcher4(), new NoOpHolder(),
            new MediationNoOp(), new TimeProvider(), mediationConfig, mediator, new Placeholder7(),
            listener, metadata, requestOptions, null);
        return builder;
    }

    @Override
    public PipelineBuilderApi setScheduler(StringHolder r) {
        this.requestOptions = r;
        return this;
    }

    @Override
    public PipelineBuilderApi setFlags(FlagHolder localAdMetadata) {
        metadata = localAdMetadata;
        return this;
    }

    public PipelineBuilderApi setListener(AdRequest adListener) {
        this.listener = adListener;
        return this;
    }
}

/*
 * Collects settings through chained setters and turns them into a DefaultPipeline, supplying fresh
 * default helpers for the remaining constructor slots. mediationConfig and requestState are
 * checked with checkInstance before construction. adRequest, flagHolder and stringHolder are
 * passed as they stand and may be null. requestState is a public field with no setter in this
 * class.
 */
package app.ads2;

public final class PipelineBuilder implements PipelineBuilderApi {
    public FlagHolder flagHolder;
    public StringHolder stringHolder;
    public MediationConfig mediationConfig;
    public AdRequest adRequest;
    public RequestState requestState;
    public final AdsComponent adsComponent;

    public final WzSource create() {
        AppServices.Logger2.checkInstance(this.mediationConfig, MediationConfig.class);
        AppServices.Logger2.checkInstance(this.requestState, RequestState.class);
        // Each create call builds new default helpers, and the final constructor argument is
        // always null, so two pipelines share only the component and the values set on this
        // builder.
        return new DefaultPipeline(this.adsComponent, new EventDispatcher4(), new NoOpHolder(), new MediationNoOp(), new TimeProvider(), this.mediationConfig, this.requestState, new Placeholder7(), this.adRequest, this.flagHolder, this.stringHolder, null);
    }

    @Override
    public final Object build() {
        return create();
    }

    @Override
    public final PipelineBuilderApi setScheduler(StringHolder stringHolder) {
        this.stringHolder = stringHolder;
        return this;
    }

    @Override
    public final PipelineBuilderApi setFlags(FlagHolder flagHolder) {
        this.flagHolder = flagHolder;
        return this;
    }

    public final PipelineBuilderApi withReporter(AdRequest eventReporter) {
        this.adRequest = eventReporter;
        return this;
    }

    public final PipelineBuilder withSender(MediationConfig eventSender) {
        // Unlike the other setters, this one rejects null at the time it is set.
        if (eventSender == null) {
            throw new NullPointerException();
        }
        MediationConfig eventSender2 = eventSender;
        this.mediationConfig = eventSender2;
        return this;
    }

    /**
     * The EmptyHolder7 argument is not kept.
     */
    public PipelineBuilder(AdsComponent adsComponent, EmptyHolder7 emptyHolder7) {
        this.adsComponent = adsComponent;
    }
}

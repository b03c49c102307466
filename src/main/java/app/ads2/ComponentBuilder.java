/*
 * Collects pipeline inputs through chained setters and builds an AdRendererComponent around the
 * held module. build checks adRequest and eventBus through checkRequirement; the other inputs pass
 * through as they stand and may be null. Each build creates fresh default collaborators.
 */
package app.ads2;

public final class ComponentBuilder implements PipelineBuilderApi {
  public final AdsComponent module;
  public RequestState eventBus;
  public MediationConfig adRequest;
  public StringHolder cacheStore;
  public AdRequest overlayParams;
  public FlagHolder sessionInfo;
  
  public ComponentBuilder(AdsComponent module, EmptyHolder7 access) {
    this.module = module;
  }
  
  @Override
  public PipelineBuilderApi setScheduler(StringHolder cacheStore) {
    this.cacheStore = cacheStore;
    return this;
  }
  
  @Override
  public PipelineBuilderApi setFlags(FlagHolder sessionInfo) {
    this.sessionInfo = sessionInfo;
    return this;
  }
  
  public PipelineBuilderApi setOverlayParams(AdRequest overlayParams) {
    this.overlayParams = overlayParams;
    return this;
  }
  
  @Override
  public Object build() {
    // Setters return this so calls chain, and each build call gives a new component from the
    // current field values.
    AppServices.Logger2.checkRequirement(adRequest, MediationConfig.class);
    AppServices.Logger2.checkRequirement(eventBus, RequestState.class);
    return new AdRendererComponent(module,
        new EventDispatcher4(),
        new NoOpHolder(),
        new MediationNoOp(),
        new TimeProvider(),
        adRequest,
        eventBus,
        new Placeholder7(),
        overlayParams,
        sessionInfo,
        cacheStore,
        null);
  }
}

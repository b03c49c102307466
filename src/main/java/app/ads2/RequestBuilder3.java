/*
 * Collects per-request state through fluent setters, then builds an AdComponent from it together
 * with the owning AdsComponent and several freshly created helpers. The store, mediation config
 * and lock holder setters reject null at once. Flags, scheduler and signals accept null and may
 * stay unset. buildSession checks six holders before constructing. requestState, dependencyHolder
 * and viewGroupHolder have no setter here, so they must be assigned through their public fields
 * before build.
 */
package app.ads2;

public final class RequestBuilder3 implements PipelineBuilderApi {
    public StringHolder scheduler;
    public AdRequestData signals;
    public final AdsComponent owner;
    public FlagHolder listener;
    public MediationConfig mediationConfig;
    public RequestState requestState;
    public LockHolder lockHolder;
    public DependencyHolder dependencyHolder;
    public ViewGroupHolder viewGroupHolder;
    public StoreHolder storeHolder;

    /**
     * The EmptyHolder7 argument is not stored.
     */
    public RequestBuilder3(AdsComponent adsComponent, EmptyHolder7 emptyHolder7) {
        this.owner = adsComponent;
    }

    @Override
    public final PipelineBuilderApi setFlags(FlagHolder flagHolder) {
        this.listener = flagHolder;
        return this;
    }

    @Override
    public final PipelineBuilderApi setScheduler(StringHolder stringHolder) {
        this.scheduler = stringHolder;
        return this;
    }

    public final PipelineBuilderApi setSignals(AdRequestData adRequestData) {
        this.signals = adRequestData;
        return this;
    }

    public final RequestBuilder3 setStoreHolder(StoreHolder storeHolder) {
        if (storeHolder != null) {
            this.storeHolder = storeHolder;
            return this;
        }
        // Throwing here surfaces a null at the setter call instead of later inside buildSession.
        throw new NullPointerException();
    }

    public final RequestBuilder3 setMediationConfig(MediationConfig mediationConfig) {
        if (mediationConfig != null) {
            this.mediationConfig = mediationConfig;
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object build() {
        return buildSession();
    }

    public final RequestBuilder3 setLockHolder(LockHolder lockHolder) {
        if (lockHolder != null) {
            this.lockHolder = lockHolder;
            return this;
        }
        throw new NullPointerException();
    }

    public final ComponentBase2 buildSession() {
        // Only these six are checked; signals, listener and scheduler can reach AdComponent as
        // null.
        AppServices.logger.checkNotNull(this.mediationConfig, MediationConfig.class);
        AppServices.logger.checkNotNull(this.requestState, RequestState.class);
        AppServices.logger.checkNotNull(this.lockHolder, LockHolder.class);
        AppServices.logger.checkNotNull(this.dependencyHolder, DependencyHolder.class);
        AppServices.logger.checkNotNull(this.viewGroupHolder, ViewGroupHolder.class);
        AppServices.logger.checkNotNull(this.storeHolder, StoreHolder.class);
        // Each call creates a fresh AdComponent with new helper instances, so building twice gives
        // two components that share the same holder objects.
        AdComponent adComponent = new AdComponent(this.owner, this.viewGroupHolder, this.storeHolder, new EventDispatcher4(), new NoOpHolder(), new MediationNoOp(), new TimeProvider(), this.mediationConfig, this.requestState, new Placeholder7(), this.lockHolder, this.dependencyHolder, this.signals, this.listener, this.scheduler, null);
        return adComponent;
    }
}

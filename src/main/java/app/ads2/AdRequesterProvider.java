/*
 * Builds an AdRequester on each get() by drawing one instance from each of five injected providers
 * and setting them on a request builder obtained from the initializer. It then builds a session
 * component whose own provider yields the requester. Every builder field is assigned before
 * buildSession() is called, because the session is assembled from them. The lock and view-group
 * holders are created with null contents. A null requester is rejected by the not-null check
 * instead of being returned.
 */
package app.ads2;

public final class AdRequesterProvider implements Provider2 {

    public final Provider3<AdsInitializer> adsInitializerProvider;
    public final Provider3<RequestState.Builder> dataProvider;
    public final Provider3<MediationConfig> moduleProvider;
    public final Provider3<StoreHolder> storeHolderProvider;
    public final Provider3<TimeoutScheduler2> timeoutSchedulerProvider;

    public AdRequesterProvider(Provider3<AdsInitializer> inputAdsInitializerProvider, Provider3<RequestState.Builder> inputDataProvider, Provider3<MediationConfig> inputModuleProvider, Provider3<StoreHolder> inputStoreHolderProvider, Provider3<TimeoutScheduler2> inputTimeoutSchedulerProvider) {
        this.adsInitializerProvider = inputAdsInitializerProvider;
        this.dataProvider = inputDataProvider;
        this.moduleProvider = inputModuleProvider;
        this.storeHolderProvider = inputStoreHolderProvider;
        this.timeoutSchedulerProvider = inputTimeoutSchedulerProvider;
    }

    @Override
    public final Object get() {
        AdsInitializer adsInitializer = this.adsInitializerProvider.get();
        RequestState.Builder builder = this.dataProvider.get();
        MediationConfig mediationConfig = this.moduleProvider.get();
        StoreHolder storeHolder = this.storeHolderProvider.get();
        TimeoutScheduler2 timeoutScheduler2 = this.timeoutSchedulerProvider.get();
        RequestBuilder3 requestBuilder3 = adsInitializer.newRequestBuilder();
        requestBuilder3.requestState = builder.build();
        requestBuilder3.setMediationConfig(mediationConfig);
        requestBuilder3.setStoreHolder(storeHolder);
        requestBuilder3.lockHolder = new LockHolder(null);
        requestBuilder3.dependencyHolder = new DependencyHolder(timeoutScheduler2);
        requestBuilder3.viewGroupHolder = new ViewGroupHolder(null);
        // The built session is cast to AdComponent, so the builder must produce one. The requester
        // comes from that component's own provider, not from any field of this class.
        AdRequester adRequester = ((AdComponent) requestBuilder3.buildSession()).adRequesterProvider.get();
        Services.Logger2.checkNotNull(adRequester, "Cannot return null from a non-@Nullable @Provides method");
        return (AdRequester) adRequester;
    }
}

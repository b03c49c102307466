/*
 * Builds a fallback chain for an ad request parcel after recording it with the logger. The chain
 * starts as a future already failed with NO_FILL, and each comma-separated key of signalSourceKeys
 * that names a registered loader adds a stage that, on AdException3, runs ErrorHandlerFunction2
 * with that loader and the request. Stages follow the listed order, and the returned future
 * carries a ResultSubscriber callback.
 */
package app.ads2;

public final class ResponseTransformer implements RpcCall {
    public final ConfiguredSignalsProvider dependencies;

    public ResponseTransformer(ConfiguredSignalsProvider configuredSignalsProvider) {
        this.dependencies = configuredSignalsProvider;
    }

    @Override
    public final ListenableFuture invoke(Object obj) {
        ConfiguredSignalsProvider configuredSignalsProvider = dependencies;
        AdRequestInfoParcel adRequestInfoParcel = (AdRequestInfoParcel) obj;
        configuredSignalsProvider.logger.record(adRequestInfoParcel);
        ListenableFuture listenableFuture = new Failure.FailedFuture<>(new AdException3(AdErrorCode.NO_FILL));
        Flag<String> flag = Flags.signalSourceKeys;
        for (String str : Globals.instance.importCache.get(flag).split(",")) {
            // Keys are trimmed and unknown ones skipped; with flag value "a, b" and only b
            // registered, one stage is added, and with none registered the NO_FILL failure is
            // returned.
            Provider3<RequestLoader> provider3 = configuredSignalsProvider.factories.get(str.trim());
            if (provider3 != null) {
                listenableFuture = FutureFallbacks.catching(
                        listenableFuture, AdException3.class, new ErrorHandlerFunction2(provider3,
                                adRequestInfoParcel), configuredSignalsProvider.scheduler);
            }
        }

        AppServices.INSTANCE.addCallback(listenableFuture,
                new ResultSubscriber(configuredSignalsProvider),
                ThreadPools.immediatePool);
        return listenableFuture;
    }
}

/*
 * Loads an ad request through the request loaders named in a comma-separated flag, each chained as
 * a fallback for an AdException3 failure. The chain starts from a future already failed with
 * NO_FILL, and a ResultSubscriber is attached to the final future.
 */
package app.ads2;

import java.util.Map;

public final class ConfiguredSignalsProvider implements RequestLoader {
    public final Map<String, Provider3<RequestLoader>> factories;
    public final Scheduler scheduler;
    public final CompositeListener2 logger;
    /** The logger, under the name ResultSubscriber reads it by. */
    public final CompositeListener2 responseRequest;

    public ConfiguredSignalsProvider(Map<String, Provider3<RequestLoader>> factories, Scheduler scheduler, CompositeListener2 logger) {
        super();
        this.factories = factories;
        this.scheduler = scheduler;
        this.logger = logger;
        this.responseRequest = logger;
    }

    @Override
    public final AdFuture<AdRequest> load(AdRequestInfoParcel request) {
        this.logger.onLoad(request);
        AdFuture result = new Failure.FailedFuture(new AdException3(AdErrorCode.NO_FILL));
        Flag<String> flag = FlagKeys.loaderKeys;
        // Keys are trimmed and unknown keys are skipped: with "a, b", loader a is tried, then b if
        // a fails; if no key matches, the NO_FILL failure is returned.
        for (String key : Flags.instance.store.get(flag).split(",")) {
            Provider3<RequestLoader> factory = this.factories.get(key.trim());
            if (factory != null) {
                result = Transforms.withFallback(result, AdException3.class, new ErrorHandlerFunction2(factory, request), this.scheduler);
            }
        }

        Services.Logger2.addCallback(result, new ResultSubscriber(this), ThreadPools.immediatePool);
        return result;
    }
}

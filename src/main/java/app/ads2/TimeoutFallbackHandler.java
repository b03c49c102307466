/*
 * Acts as a recovery step that receives a failure and starts a fresh ad load through the given
 * loader. The new load is wrapped with a timeout of config.timeout milliseconds on the owner's
 * immediate pool, and that wrapped future is returned. When the config has an ad unit id, a
 * TimedCallback gets the start time and clock so the load can be timed.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;

/**
 * Loads the ad again with a timeout after a failure and tracks the load when an ad unit id is set.
 */
public final class TimeoutFallbackHandler implements RpcCall {

    public final Owner owner;

    public final AdRequest request;

    public final Analytics config;

    public final AdLoader2 helper;

    public TimeoutFallbackHandler(Owner owner, AdRequest request, Analytics config, AdLoader2 helper) {
        this.owner = owner;
        this.request = request;
        this.config = config;
        this.helper = helper;
    }

    @Override
    public FutureValue invoke(Object failure) {
        Owner owner = this.owner;
        AdRequest request = this.request;
        Analytics config = this.config;

        AdLoader2 helper = this.helper;
        Throwable cause = (Throwable) failure;
        DebugLogger logger = owner.logger;
        Clock clock = request.timing.clock;

        FutureValue delegate = helper.loadAd(request, config);
        FutureValue list = app.concurrent.logger2.withTimeout(delegate, config.timeout, TimeUnit.MILLISECONDS, owner.immediatePool);
        long timeStarted = ((app.concurrent.TimeSource) logger.clock).now();
        String adUnitId = config.adUnitId;
        // With a null ad unit id no timing callback is attached, but the load still runs and is
        // returned.
        if (adUnitId != null) {
            app.concurrent.logger2.addCallback(list, new TimedCallback(logger, timeStarted, adUnitId, config, clock), ThreadPools.immediatePool);
        }
        return list;
    }

}

/*
 * Runs an ad request as a future chain. It notifies the listener, fetches the request and
 * processes the result on the handler's executor, and optionally bounds the chain with a timeout.
 * It then attaches error and result callbacks and returns the chain.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TimeoutRequestHandler implements RpcCall {
    public final CompositeListener2 source;

    public TimeoutRequestHandler(CompositeListener2 compositeListener2) {
        this.source = compositeListener2;
    }

    @Override
    public final PendingFuture apply(Object obj) {
        AdRequestInfoParcel adRequest = (AdRequestInfoParcel) obj;
        this.source.onSuccess(adRequest);
        // Relies on this instance being a TimeoutHandler.
        TimeoutHandler handler = (TimeoutHandler) this;

        PendingFuture transform = FutureChains.transform(handler.fetcher.fetch(adRequest), result -> handler.process(result), handler.executor);
        // When the timeout flag is on, the chain is cut off after the configured number of
        // seconds, so a value of 10 gives a 10-second limit. A TimeoutException is then replaced
        // by the fallback handler's outcome.
        if (Globals.instance.importCache.get(FlagKeys.timeoutEnabled).booleanValue()) {
            transform = FutureFallbacks.withFallback(Services.Logger2.withTimeout(transform, Globals.instance.importCache.get(FlagKeys.timeoutSeconds).intValue(), TimeUnit.SECONDS, handler.scheduler), TimeoutException.class, TimeoutFallbacks.handler, ThreadPools.immediatePool);
        }
        Services.Logger2.addCallback(transform, new ErrorMatchListener(handler), ThreadPools.immediatePool);
        Services.Logger2.addCallback(transform, new ResultCallback4(this), ThreadPools.immediatePool);
        return transform;
    }
}

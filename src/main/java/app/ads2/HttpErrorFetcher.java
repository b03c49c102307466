/*
 * Turns an ad request parcel into an AdRequest future: it fetches a stream for the parcel, then
 * parses it on the executor into an AdRequest paired with a ParsedConfig of the config. When the
 * fetch timeout flag is on, the future is bounded by a timeout and a TimeoutException is handed to
 * TimeoutFallback. A MessageErrorHandler callback is attached to the final future, which is
 * returned to the caller.
 */
package app.ads2;

import java.io.InputStreamReader;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class HttpErrorFetcher implements RequestLoader {
    /**
     * Group 1 captures everything after the fixed message prefix.
     */
    public static final Pattern ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (.*)");
    public final ParamsHolder config;
    public final ContentFetcher streamFetcher;
    public final Scheduler executor;
    public final ScheduledExecutorService scheduler;
    public final TimeoutPolicy timeoutPolicy;



    public HttpErrorFetcher(ParamsHolder config, ContentFetcher streamFetcher, Scheduler executor,
                     ScheduledExecutorService scheduler,
                     TimeoutPolicy timeoutPolicy) {
        this.config = config;
        this.streamFetcher = streamFetcher;
        this.executor = executor;
        this.scheduler = scheduler;
        this.timeoutPolicy = timeoutPolicy;
    }

    @Override
    public final ListenableFuture<AdRequest> load(AdRequestInfoParcel adRequestInfoParcel) {
        ListenableFuture future = Futures.transform(
                streamFetcher.fetch(adRequestInfoParcel),
                stream -> AppServices.INSTANCE.immediateFuture(new AdRequest(new ParsedConfig(config),
                        ResponseParser.parse(new InputStreamReader(stream)))),
                executor);

        Flag<Boolean> flag = Flags.fetchTimeoutEnabled;
        // The timeout length is read from fetchTimeoutSeconds each call and applied in seconds on
        // the scheduled executor.
        if (Globals.instance.importCache.get(flag)) {
            Flag<Integer> flag2 = Flags.fetchTimeoutSeconds;
            future = FutureFallbacks.catching(
                    AppServices.INSTANCE.withTimeout(future,
                                                Globals.instance.importCache.get(flag2),
                                                TimeUnit.SECONDS, scheduler),
                      TimeoutException.class, TimeoutFallback.INSTANCE, ThreadPools.immediatePool);
        }
        // Attached after the timeout wrapping, so the handler sees the fallback result as well as
        // normal outcomes.
        AppServices.INSTANCE.addCallback(future, new MessageErrorHandler(this), ThreadPools.immediatePool);


        return future;
    }

    /**
     * Static accessor for a fetcher's timeoutPolicy field.
     */
    public static TimeoutPolicy getTimeoutPolicy(HttpErrorFetcher fetcher) {
        return fetcher.timeoutPolicy;
    }
}

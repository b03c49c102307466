/*
 * Callable that fetches ad content for one request through the fetcher's response cache and blocks
 * until the stream arrives. The wait is bounded by a timeout in seconds that is read from a global
 * flag on each call.
 */
package app.ads2;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ContentFetchTask implements Callable {
    public final ContentFetcher fetcher;
    public final AdRequestInfoParcel request;

    public ContentFetchTask(ContentFetcher contentFetcher, AdRequestInfoParcel adRequestInfoParcel) {
        this.fetcher = contentFetcher;
        this.request = adRequestInfoParcel;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        ContentFetcher contentFetcher = this.fetcher;
        AdRequestInfoParcel adRequestInfoParcel = this.request;
        Future future = contentFetcher.responseCache.fetch(adRequestInfoParcel);
        // Waits at most CONTENT_FETCH_TIMEOUT_SECONDS. With a value of 5, a fetch not done within
        // 5 seconds throws TimeoutException. A failed fetch surfaces as ExecutionException and an
        // interrupt as InterruptedException, and all of them propagate to the caller.
        return (InputStream) future.get(((Integer) Globals.instance.importCache.getValue(Flags.CONTENT_FETCH_TIMEOUT_SECONDS)).intValue(), TimeUnit.SECONDS);
    }
}

package app.ads2;

/**
 * Pairs a future with an expiry time computed once, at construction, from the given time source.
 */
public final class TimedResult<S extends Callback2<?>> {

    public final ListenableFuture<S> source;
    public final AppServices.Cache timeSource;
    public final long expiresAt;

    public TimedResult(ListenableFuture<S> source, long start, AppServices.Cache timeSource) {
        this.source = source;
        this.timeSource = timeSource;
        // The start argument is added as an offset to the current time: with nowMillis 1000 and
        // start 500, expiresAt is 1500.
        this.expiresAt = ((AppServices.DefaultCache) timeSource).nowMillis() + start;
    }
}

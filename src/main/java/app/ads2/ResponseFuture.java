package app.ads2;

/**
 * The answer of the cache service to one CacheLoader request. Cancelling it (CachingDataSource
 * does when the answer takes too long) shuts the loader's connection down.
 */
public final class ResponseFuture extends Adapter<ResponseBody> {
    public final CacheLoader owner;

    public ResponseFuture(CacheLoader owner) {
        this.owner = owner;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            owner.shutdown();
        }
        return cancelled;
    }
}

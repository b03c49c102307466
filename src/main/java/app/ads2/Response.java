package app.ads2;

/** The parsed result of a request: its value and cache entry, or the error that it ended with. */
public final class Response<T> {
    public final T data;
    public final CacheRecord cacheEntry;
    public final BaseProxy error;
    /** Whether a final response is still to come (a cached copy that is being refreshed). */
    public boolean intermediate;

    public Response(T data, CacheRecord cacheEntry) {
        this.data = data;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Response(BaseProxy error) {
        this.data = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> Response<T> success(T data, CacheRecord cacheEntry) {
        return new Response<>(data, cacheEntry);
    }

    public boolean isSuccess() {
        return error == null;
    }
}

/*
 * Recovers from a failure to get a cache key. It logs the error, replaces the owner's request
 * holder with one built from the owner's own cache key, and returns that new holder as the result.
 */
package app.ads2;

public final class CacheKeyFallbackHandler implements Function {
    public final CacheOwner owner;

    public CacheKeyFallbackHandler(CacheOwner cacheTask) {
        this.owner = cacheTask;
    }

    @Override
    public Object apply(Object error) {
        // The error must be an ExceptionWrapper, or this cast throws.
        AppServices.Logger2.warn("", (ExceptionWrapper) error);
        ParcelUtils.logDebug("Failed to get a cache key, reverting to legacy flow.");
        owner.requestHolder = new AdRequestHolder(null, owner.getCacheKey(), null);
        return owner.requestHolder;
    }
}

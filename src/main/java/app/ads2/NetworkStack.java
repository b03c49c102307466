package app.ads2;

/** The request queue's response cache, by cache key. */
public interface NetworkStack {
    CacheRecord get(String key);

    void put(String key, CacheRecord entry);

    /** Prepares the cache; the queue's cache thread calls it first. */
    void initialize();

    /** Marks an entry stale; fullExpire also makes it unusable until refreshed. */
    void invalidate(String key, boolean fullExpire);

    void remove(String key);

    void clear();
}

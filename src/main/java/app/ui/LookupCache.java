/*
 * Wraps one LruCache of LottieComposition values keyed by string, shared through INSTANCE; a null
 * key reads as a miss and a null-key write is ignored.
 */
package app.ui;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

/**
 * A shared cache of {@link LottieComposition} instances by cache key.
 */

public class LookupCache {
    public static final  LookupCache INSTANCE = new  LookupCache();



    /**
     * Holds at most 20 entries; when full, LruCache evicts the least recently used one.
     */
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public LottieComposition get(String cacheKey) {
        // LruCache rejects null keys, so both methods return early before calling it.
        if (cacheKey == null) {
            return null;
        }
        return cache.get(cacheKey);
    }

    public void put(String cacheKey, LottieComposition composition) {
        if (cacheKey == null) {
            return;
        }
        cache.put(cacheKey, composition);
    }


}

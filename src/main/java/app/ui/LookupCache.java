package app.ui;

import app.animation.Composition;
import app.cache.Lookups2;

/**
 * A shared cache of {@link Composition} instances by cache key.
 */

public class LookupCache {
    /**
     * One shared instance, but the implicit constructor is public, so separate caches can still be
     * created.
     */
    public static final  LookupCache INSTANCE = new  LookupCache();



    public final Lookups2<String, Composition> cache = new Lookups2<>(20);

    /**
     * A null key always yields null and never reaches the backing store.
     */
    public Composition get(String cacheKey) {
        if (cacheKey == null) {
            return null;
        }
        return cache.get(cacheKey);
    }

    /**
     * A null key is dropped silently, so a later get for it still returns null.
     */
    public void put(String cacheKey, Composition composition) {
        if (cacheKey == null) {
            return;
        }
        cache.put(cacheKey, composition);
    }


}

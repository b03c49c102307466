package app.ads2;

/** The store whose {@link CacheKey2} entries a {@link SortOrderComparator} orders; its callers read no member of it. */
public final class CacheKeyStore {
}

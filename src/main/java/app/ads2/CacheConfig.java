package app.ads2;

/** The configuration that a cache pool hands to its {@link CacheFiles}; its callers read no member of it. */
public final class CacheConfig {
}

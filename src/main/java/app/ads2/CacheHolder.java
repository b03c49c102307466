package app.ads2;

/** The cache that a {@link FileWrapper} was made for; its callers read no member of it. */
public final class CacheHolder {
}

package app.ads2;

/**
 * What ReactiveValueFactory builds from the script engine's config and the clock. Its callers
 * read no member of it yet.
 */
public final class ReactiveValue {
    public final AppConfig config;
    public final AppServices.Cache cache;

    public ReactiveValue(AppConfig config, AppServices.Cache cache) {
        this.config = config;
        this.cache = cache;
    }
}

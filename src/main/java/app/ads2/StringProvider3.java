/*
 * Factory that builds a new Cache from the string its delegate provides on each get; a freshly
 * built object is never null, so the check cannot fail.
 */
package app.ads2;

public final class StringProvider3 implements Factory {
    public final Provider3<String> delegate;

    public StringProvider3(Provider3<String> provider3) {
        this.delegate = provider3;
    }

    @Override
    public final Object get() {
        String str = delegate.get();
        Cache cache = new Cache(str);
        AppServices.INSTANCE.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return (Cache) cache;
    }
}

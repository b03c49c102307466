/*
 * Factory returning a new FetchBundleSource on each get, checked against the non-null @Provides
 * contract.
 */
package app.ads2;

public final class GenericObjectProvider implements Factory {
    @Override
    public final Object get() {
        FetchBundleSource fetchBundleSource = new FetchBundleSource();
        AppServices.Logger2.checkNotNull(fetchBundleSource, "Cannot return null from a non-@Nullable @Provides method");
        return fetchBundleSource;
    }
}

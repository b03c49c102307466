/*
 * Shares one memoized supplier of referrer flags. get returns its cached instance, and
 * ensureInitialized (also reached through verify) forces that instance to be built and queried,
 * always returning true.
 */
package app.config2;

public final class AdStorageProvider implements Supplier<ReferrerFlagsProvider> {
    public static AdStorageProvider INSTANCE = new AdStorageProvider();
    public final Supplier<ReferrerFlagsProvider> supplier;

    public AdStorageProvider() {
        this.supplier = ServiceLocator.Logger2.memoize(new CachingSupplier(new ReferrerFlags()));
    }

    @Override
    public final ReferrerFlagsProvider get() {
        return this.supplier.get();
    }

    public static boolean verify() {
        return ensureInitialized();
    }

    /**
     * The return value is fixed, so callers learn nothing from it beyond the side effect of
     * initialization.
     */
    public static boolean ensureInitialized() {
        ((ReferrerFlags) INSTANCE.supplier.get()).alwaysEnabled();
        return true;
    }
}

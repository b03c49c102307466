/*
 * Shares one memoized consent supplier. get returns the cached value, and ensureInitialized (also
 * reached through refresh) forces it to resolve, always returning true.
 */
package app.config2;

public final class ConsentProvider implements Supplier<ConsentMarker> {
    public static ConsentProvider INSTANCE = new ConsentProvider();
    public final Supplier<ConsentMarker> supplier = ServiceLocator.Logger2.memoize(new CachingSupplier(new ConsentSource()));

    @Override
    public final ConsentMarker get() {
        return this.supplier.get();
    }

    public static boolean refresh() {
        return ensureInitialized();
    }

    public static boolean ensureInitialized() {
        ((ConsentSource) INSTANCE.get()).resolve();
        return true;
    }
}

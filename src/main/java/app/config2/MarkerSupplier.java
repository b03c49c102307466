/*
 * Supplier of MarkerType that wraps a MarkerFactory in a CachingSupplier memoized through
 * ServiceLocator.Logger2; get casts the supplied value.
 */
package app.config2;

public final class MarkerSupplier implements Supplier<MarkerType> {
	
    public static MarkerSupplier instance;
    public final Supplier<MarkerType> supplier;

    @Override
    public final MarkerType get() {
        return (MarkerType) this.supplier.get();
    }

    static {
        // Created in the static initializer, so instance is set as soon as the class loads.
        MarkerSupplier App3 = new MarkerSupplier();
        instance = App3;
    }

    public MarkerSupplier() {
        MarkerFactory markerFactory = new MarkerFactory();
        CachingSupplier cachingSupplier = new CachingSupplier<>(markerFactory);
        this.supplier = ServiceLocator.Logger2.memoize(cachingSupplier);
    }
}

/*
 * Provides a shared supplier of ValueHolder values. It wraps a ValueFactory in a caching supplier
 * and memoizes that. get forwards to the memoized supplier and casts the result.
 */
package app.config2;


public final class LazySupplier implements Supplier {
    public static LazySupplier INSTANCE = new LazySupplier();
    public final Supplier<ValueHolder> supplier;

    public LazySupplier() {
        ValueFactory valueFactory = new ValueFactory();
        CachingSupplier cachingSupplier = new CachingSupplier<>(valueFactory);
        this.supplier = Logger2.memoize(cachingSupplier);
    }

    @Override
    public final Object get() {
        return (ValueHolder) this.supplier.get();
    }
}

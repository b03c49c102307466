/*
 * Supplies the shared FlagValue built by FlagValueFactory, reached through a supplier that
 * Services.Logger2.wrapSupplier builds around a WrappedSupplier.
 */
package app.config2;

public final class DefaultValueHolder implements Supplier {

    @Override
    public final Object get() {
        return (FlagValue) supplier.get();
    }

    public DefaultValueHolder() {
        FlagValueFactory factory = new FlagValueFactory();
        WrappedSupplier wrapped = new WrappedSupplier<>(factory);
        this.supplier = Services.Logger2.wrapSupplier(wrapped);
    }

    public static DefaultValueHolder INSTANCE = new DefaultValueHolder();
    public final Supplier<FlagValue> supplier;

}

/*
 * Singleton Supplier of AppFlagValues. get delegates to a supplier built by Logger2.createSupplier
 * around a CachingSupplier of EmptyCollectionFlag, and refresh reads the flag through INSTANCE and
 * returns true.
 */
package app.config2;


public final class AppFlags implements Supplier {

    public static AppFlags INSTANCE = new AppFlags();
    public final Supplier<AppFlagValues> supplier;

    public AppFlags() {
        this.supplier = Logger2.createSupplier(new CachingSupplier(new EmptyCollectionFlag()));
    }

    public static boolean refresh() {
        ((EmptyCollectionFlag) INSTANCE.supplier.get()).enabled();
        return true;
    }

    @Override
    public final Object get() {
        return (AppFlagValues) this.supplier.get();
    }
}

/*
 * Singleton Supplier of SessionFlagValues. get delegates to a supplier built by
 * Logger2.createSupplier around a CachingSupplier of SessionsFlag.
 */
package app.config2;


public final class SessionFlags implements Supplier {

    public static SessionFlags INSTANCE = new SessionFlags();
    public final Supplier<SessionFlagValues> supplier;

    public SessionFlags() {
        this.supplier = Logger2.createSupplier(new CachingSupplier(new SessionsFlag()));
    }

    @Override
    public final Object get() {
        return (SessionFlagValues) this.supplier.get();
    }
}

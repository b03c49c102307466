package app.config2;

/** {@link CachingSupplier} under the name some flag holders use. */
public final class WrappedSupplier<T> extends CachingSupplier<T> {
    public WrappedSupplier(T instance) {
        super(instance);
    }
}

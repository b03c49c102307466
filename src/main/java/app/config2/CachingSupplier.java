package app.config2;

/** Supplies one instance, given when it is made. */
public class CachingSupplier<T> implements Supplier<T> {
    public final T instance;

    public CachingSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}

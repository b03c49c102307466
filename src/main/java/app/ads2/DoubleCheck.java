package app.ads2;

/**
 * Makes a provider's value once and hands the same one out after: the first get asks the
 * delegate, under a lock, and drops it; later gets return the value without locking.
 */
public final class DoubleCheck<T> implements Factory<T>, LazyValue<T> {
    private static final Object UNSET = new Object();

    private volatile Provider3<T> delegate;
    private volatile Object instance = UNSET;

    private DoubleCheck(Provider3<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /** A provider that is already caching is handed back as it is. */
    public static <T> DoubleCheck<T> provider(Provider3<T> delegate) {
        Services.Logger2.checkNotNull(delegate);
        return delegate instanceof DoubleCheck ? (DoubleCheck<T>) delegate : new DoubleCheck<>(delegate);
    }

    public static <T> LazyValue<T> lazy(Provider3<T> delegate) {
        return provider(delegate);
    }
}

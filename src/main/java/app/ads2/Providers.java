/*
 * Offers eight static entry points that differ only in name and return type. Whichever one a
 * component calls, the caching comes entirely from what DoubleCheck builds around the delegate.
 */
package app.ads2;

/**
 * The caching helpers that the components call under several names; each of them is
 * DoubleCheck.provider, or DoubleCheck.lazy for a lazy value.
 */
public class Providers {
    /**
     * Protected rather than private, so subclasses can inherit these static helpers; nothing here
     * creates an instance.
     */
    protected Providers() {
    }

    public static <T> DoubleCheck<T> of(Provider3<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> DoubleCheck<T> scoped(Provider3<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> DoubleCheck<T> wrap(Provider3<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> DoubleCheck<T> create(Provider3<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> DoubleCheck<T> provide(Provider3<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <T> DoubleCheck<T> cached(Provider3<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    /**
     * Returns a LazyValue rather than a DoubleCheck; unwrap below makes the same call.
     */
    public static <T> LazyValue<T> lazy(Provider3<T> delegate) {
        return DoubleCheck.lazy(delegate);
    }

    public static <T> LazyValue<T> unwrap(Provider3<T> delegate) {
        return DoubleCheck.lazy(delegate);
    }
}

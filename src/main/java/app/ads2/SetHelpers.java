package app.ads2;

/** Factories of fixed values, such as the empty set that a set of providers starts from. */
public final class SetHelpers {
    private SetHelpers() {
    }

    /** A factory that hands out the given instance on every get. */
    public static <T> Factory<T> register(T instance) {
        Services.Logger2.checkNotNull(instance, "instance cannot be null");
        return () -> instance;
    }
}

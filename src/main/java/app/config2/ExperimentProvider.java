/*
 * Shares one memoized experiment supplier. get returns the cached marker, and ensureInitialized
 * forces it to resolve, always returning true.
 */
package app.config2;

public final class ExperimentProvider implements Supplier<ExperimentMarker> {
    public static ExperimentProvider INSTANCE = new ExperimentProvider();
    public final Supplier<ExperimentMarker> supplier = ServiceLocator.Logger2.memoize(new CachingSupplier(new ExperimentSource()));

    @Override
    public final ExperimentMarker get() {
        return this.supplier.get();
    }

    public static boolean ensureInitialized() {
        ((ExperimentSource) INSTANCE.supplier.get()).resolve();
        return true;
    }
}

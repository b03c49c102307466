/*
 * An IntCondition that accepts a value only when ModuleRegistry.Registry.get returns non-null for
 * it. INSTANCE is the shared instance.
 */
package app.ads2;

public final class ModuleAvailabilityCheck implements IntCondition {
    public static final IntCondition INSTANCE = new ModuleAvailabilityCheck();

    @Override
    public final boolean isInRange(int i) {
        return ModuleRegistry.Registry.get(i) != null;
    }
}

/*
 * Accepts an int only when TypeRegistry.TypeEntry.find returns a non-null entry for it; INSTANCE
 * holds one shared checker.
 */
package app.ads2;

public final class SupportChecker implements IntCondition {
    public static final IntCondition INSTANCE = new SupportChecker();

    @Override
    public final boolean isInRange(int i) {
        return TypeRegistry.TypeEntry.find(i) != null;
    }
}

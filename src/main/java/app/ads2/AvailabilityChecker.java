/*
 * Singleton IntCondition that counts an int as in range exactly when ModuleLookup.instance.find
 * returns non-null for it.
 */
package app.ads2;

public final class AvailabilityChecker implements IntCondition {
    public static final IntCondition instance = new AvailabilityChecker();

    @Override
    public final boolean isInRange(int i) {
        return ModuleLookup.instance.find(i) != null;
    }
}

package app.ads2;

/*
 * Accepts a number when the lookup table has an entry for it.
 */
public final class IntPresenceChecker implements IntCondition {
    /**
     * It keeps no state, so one shared instance serves all callers.
     */
    public static final IntCondition instance = new IntPresenceChecker();

    @Override
    public final boolean isInRange(int i) {
        return LookupTable.ResourceCache.get(i) != null;
    }
}

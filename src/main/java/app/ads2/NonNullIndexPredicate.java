package app.ads2;

/**
 * Condition which is true for indices that have a value.
 */
public final class NonNullIndexPredicate implements IntCondition {
    public static final IntCondition INSTANCE = new NonNullIndexPredicate();

    public NonNullIndexPredicate() {
    }

    @Override
    public boolean isInRange(int i) {
        return IndexRegistry.INSTANCE.get(i) != null;
    }
}

/*
 * Shared predicate that accepts an int exactly when Codes.table holds a non-null entry for it.
 */
package app.ads2;

public final class NonNullCodePredicate implements IntCondition {

    public static final IntCondition INSTANCE = new NonNullCodePredicate();

    @Override
    public final boolean isInRange(int number) {
        return Codes.table.get(number) != null;
    }
}

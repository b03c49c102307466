/*
 * Shared predicate that accepts an int only when the field registry has an entry for it.
 */
package app.config2;

public final class FieldPresenceChecker implements IntPredicate {
    public static final IntPredicate INSTANCE = new FieldPresenceChecker();

    @Override
    public final boolean accepts(int i) {
        return FieldRegistry.registry.lookup(i) != null;
    }
}

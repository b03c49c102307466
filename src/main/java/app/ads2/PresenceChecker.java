/*
 * A shared condition that holds for an int key when the global registry's store has a non-null
 * entry under that key.
 */
package app.ads2;

public final class PresenceChecker implements IntCondition {
    public static final IntCondition INSTANCE = new PresenceChecker();

    @Override
    public final boolean isInRange(int i) {
        return EntryRegistry.registry.store.get(i) != null;
    }
}

/*
 * Singleton filter reporting whether an id has an entry in the registry table.
 */
package app.ads2;

public final class ExistsPredicate implements IntFilter {
    public static final IntFilter INSTANCE = new ExistsPredicate();

    @Override
    public final boolean isKnownId(int i) {
        return Cache2.registry.table.lookup(i) != null;
    }
}

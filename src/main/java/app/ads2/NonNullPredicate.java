/*
 * Int filter that accepts a constant only when ValueLookup finds a value for it.
 */
package app.ads2;

public final class NonNullPredicate implements IntFilter {
	public static final IntFilter INSTANCE = new NonNullPredicate();

	@Override
	public boolean test(int protocolConstant) {
		return ValueLookup.lookup(protocolConstant) != null;
	}
}

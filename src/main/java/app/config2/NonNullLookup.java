/*
 * Accepts an int exactly when StringFilter.MatchType.forNumber returns a constant for it.
 */
package app.config2;

public final class NonNullLookup implements IntPredicate {

	@Override
	public final boolean accepts(int i) {
		return StringFilter.MatchType.forNumber(i) != null;
	}
	
	public static final IntPredicate INSTANCE = new NonNullLookup();
}

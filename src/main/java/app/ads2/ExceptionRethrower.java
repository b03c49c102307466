/*
 * Function that rethrows the exception it is given.
 */
package app.ads2;

public final class ExceptionRethrower implements Function {
	public static final Function INSTANCE = new ExceptionRethrower();

	@Override
	public Object apply(Object output) {
		// Input that is not an Exception fails the cast; null is returned only if rethrow returns
		// normally.
		Loader.rethrow((Exception)output);
		return null;
	}
}

package app.ads2;

public final class Constants3 {
	/**
	 * A single ConstantsHolder, created when the class is initialised.
	 */
	public static final ConstantsHolder INSTANCE_HOLDER = new ConstantsHolder();
}

package app.ads2;

public final class Constants3 {
	/**
	 * A single RequestUrlsProvider, created when the class is initialised.
	 */
	public static final RequestUrlsProvider INSTANCE_HOLDER = new RequestUrlsProvider();
}

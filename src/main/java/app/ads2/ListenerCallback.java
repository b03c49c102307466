/*
 * Callback that, once a web view is delivered, registers an attribute handler on it under a given
 * key.
 */
package app.ads2;

public final class ListenerCallback implements Callback {
	public final String value;
	public final AttributeHandler listener;

	/**
	 * The AppConfig argument is not kept.
	 */
	public ListenerCallback(AppConfig config, String value, AttributeHandler listener) {
		this.value = value;
		this.listener = listener;
	}

	@Override
	public void onSuccess(Object result) {
		((AdWebView) result).addListener(this.value, this.listener);
	}

	/**
	 * Failures are dropped, so no listener is added and nothing is reported.
	 */
	@Override
	public void onFailure(Throwable ignored) {
	}
}

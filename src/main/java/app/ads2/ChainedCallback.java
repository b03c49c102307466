/*
 * Wraps a callback so that a chained loader is told to post whenever a result arrives, and then
 * forwards the same outcome to the wrapped callback.
 */
package app.ads2;

public final class ChainedCallback implements Callback {
	public final ChainedLoader completion;
	public final Callback delegate;

	public ChainedCallback(ChainedLoader completion, Callback delegate) {
		this.completion = completion;
		this.delegate = delegate;
	}

	@Override
	public void onSuccess(Object value) {
		AdStateHolder result = (AdStateHolder) value;
		// The completion posts before the delegate runs, so it fires even if the delegate throws.
		this.completion.post();
		this.delegate.onSuccess(result);
	}

	@Override
	public void onFailure(Throwable throwable) {
		// The same order holds on failure, so success and failure both reach the chained loader
		// first.
		this.completion.post();
		this.delegate.onFailure(throwable);
	}
}

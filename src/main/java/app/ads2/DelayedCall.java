/*
 * Runnable that, when run, hands its stored key to the owner's delegate through dispatch.
 */
package app.ads2;

public final class DelayedCall implements Runnable {

	public final RequestOwner owner;
	public final String key;
	
	public DelayedCall(RequestOwner owner, String key) {
		this.owner = owner;
		this.key = key;
	}

	@Override public final void run() {
		owner.delegate.dispatch(key);
	}
}

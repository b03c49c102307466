package app.ads2;

/**
 * A Runnable that adds the byte count to the owner's cacheMisses total.
 */
public final class IncrementTask implements Runnable {
	public final int byteCount;
	public final ListenerOwner owner;
	public final long timeUs;

	public IncrementTask(ListenerOwner owner, int byteCount, long timeUs) {
		this.owner = owner;
		this.byteCount = byteCount;
		this.timeUs = timeUs;
	}

	/**
	 * Throws ClassCastException unless owner.callback is an ExoPlayerAdapter.
	 */
	@Override
	public final void run() {
		((ExoPlayerAdapter) this.owner.callback).cacheMisses += this.byteCount;
	}
}

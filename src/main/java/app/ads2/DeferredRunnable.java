/*
 * Runnable that applies a parameter builder's params to the MapConfig found for its host when it
 * is run.
 */
package app.ads2;

public final class DeferredRunnable implements Runnable {
	public final ParamBuilder task;

	public DeferredRunnable(ParamBuilder task) {
		this.task = task;
	}

	@Override
	public void run() {
		ParamBuilder task = this.task;
		// The config lookup happens at run time, not at construction.
		MapConfig.configOf(task.host).config(task.params);
	}
}

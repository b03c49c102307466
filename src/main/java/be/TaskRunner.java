/*
 * Runnable wrapper that calls perform on its stored Flag when run.
 */
package be;

public class TaskRunner implements Runnable {

	public final Flag task;

	public TaskRunner(Flag task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.perform();
	}

}

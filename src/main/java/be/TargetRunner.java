/*
 * Runnable wrapper that passes its stored target to the static Target.execute when run.
 */
package be;

public class TargetRunner implements Runnable {

	public final Target target;

	public TargetRunner(Target target) {
		this.target = target;
	}

	@Override
	public void run() {
		Target.execute(this.target);
	}

}

/*
 * Task run through a CallbackHost that asks the host's service for the current screen class and
 * passes it to the callback; on failure the callback receives null.
 */
package app.config2;

public final class ScreenViewTask extends CallbackHost.CallbackTask {
	
	public final CallbackHost owner;
	
	public final ResultCallback2 screenClass;
	
	public ScreenViewTask(CallbackHost owner, ResultCallback2 screenClass) {
		owner.super(true);
		this.owner = owner;
		this.screenClass = screenClass;
	}
	
	@Override
	public final void execute() {
		CallbackHost.getService(this.owner).getCurrentScreenClass(this.screenClass);
	}
	
	@Override
	public final void onFailure() {
		this.screenClass.sendResult(null);
	}
	
	
}

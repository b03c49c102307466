/*
 * A task bound to a CallbackHost. When executed, it passes the stored enabled value to
 * setDataCollectionEnabled on the host's observer.
 */
package app.config2;

public final class SetDataCollectionTask extends CallbackHost.CallbackTask {
    public final CallbackHost owner;
    public final boolean enabled;

    public SetDataCollectionTask(CallbackHost callbackHost, boolean enabled) {
        callbackHost.super(true);
        this.owner = callbackHost;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        CallbackHost.getObserver(this.owner).setDataCollectionEnabled(this.enabled);
    }
}

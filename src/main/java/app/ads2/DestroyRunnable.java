/*
 * Passes the target to the owner's listener receiver and then destroys it, so the receiver sees
 * the target before destroy runs.
 */
package app.ads2;

public final class DestroyRunnable implements Runnable
{
    public final Lifecycle target;
    public final ExecutorCallback owner;
    public DestroyRunnable(final ExecutorCallback owner, final Lifecycle target) {
        this.owner = owner;
        this.target = target;
    }
    @Override
    public final void run()
    {
        final Lifecycle target = this.target;
        final ExecutorCallback owner = this.owner;
        owner.listener.receiver.receive(target);
        this.target.destroy();
    }
}

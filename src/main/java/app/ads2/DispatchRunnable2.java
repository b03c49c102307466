/*
 * Holds one AppEventData and, when run on whatever thread executes it, passes it to the listener
 * reached through the owner's delegate.
 */
package app.ads2;

public final class DispatchRunnable2 implements Runnable {
    public final AppEventData event;

    public final TaskCallback owner;

    public DispatchRunnable2(TaskCallback owner, AppEventData event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.delegate.listener.dispatch(this.event);
    }
}

/*
 * When run, tells the parent's listener that the format changed to the given format. The listener
 * must be an ExoPlayerAdapter, or the cast fails.
 */
package app.ads2;

public final class TaskRunnable2 implements Runnable {

    public final EventDispatcher3 parent;
    public final MediaFormat2 task;

    public TaskRunnable2(final EventDispatcher3 parent, final MediaFormat2 task) {
        super();
        this.parent = parent;
        this.task = task;
    }

    @Override
    public final void run() {
        ((ExoPlayerAdapter)this.parent.listener).onFormatChanged(this.task);
    }
}

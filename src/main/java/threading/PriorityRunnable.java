/*
 * Sets the current thread's Android priority from the factory and then runs the wrapped task on
 * that thread.
 */
package threading;

public class PriorityRunnable implements Runnable {
    public final PriorityThreadFactory threadFactory;
    public final Runnable delegate;

    public PriorityRunnable(PriorityThreadFactory priorityThreadFactory, Runnable runnable) {
        this.threadFactory = priorityThreadFactory;
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Any failure to set the priority is ignored, so the delegate still runs at the
            // thread's existing priority.
            android.os.Process.setThreadPriority(PriorityThreadFactory.getPriority(this.threadFactory));
        } catch (Throwable ignored) {
        }
        this.delegate.run();
    }
}

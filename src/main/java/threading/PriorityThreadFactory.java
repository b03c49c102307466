/*
 * Creates threads whose body first applies this factory's priority through PriorityRunnable and
 * then runs the pool's task.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    /**
     * A static accessor that PriorityRunnable uses to read the priority.
     */
    public static int getPriority(PriorityThreadFactory factory) {
        return factory.priority;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        return new Thread(new PriorityRunnable(this, runnable));
    }
}

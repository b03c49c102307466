package concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Makes the executors of the messaging client. */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    private TaskExecutors() {
    }

    /** A scheduled pool of the given threads, whose settings can't be changed. */
    public ScheduledExecutorService newScheduled(int threads, ThreadFactory threadFactory, int priority) {
        return Executors.unconfigurableScheduledExecutorService(
                Executors.newScheduledThreadPool(threads, threadFactory));
    }
}

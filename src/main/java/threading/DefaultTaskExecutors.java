/*
 * Builds three executors: a fixed-size priority pool, a single-thread executor and a main-thread
 * executor.
 */
package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DefaultTaskExecutors implements TaskExecutorsApi {
    /**
     * Two threads per processor plus one, so four processors give 9 threads, used as both the core
     * and the maximum size.
     */
    public static final int poolSize = (1 + (Runtime.getRuntime().availableProcessors() * 2));
    public final PriorityThreadPoolExecutor priorityPool = new PriorityThreadPoolExecutor(poolSize, new PriorityThreadFactory(10));
    public final Executor singlePool = Executors.newSingleThreadExecutor();
    public final Executor uiExecutor = new UiThreadExecutor();
}

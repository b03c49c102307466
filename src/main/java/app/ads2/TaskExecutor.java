package app.ads2;

import java.util.concurrent.ExecutorService;

/** An executor service that runs the steps of a future chain; Scheduler is one. */
public interface TaskExecutor extends ExecutorService {
}

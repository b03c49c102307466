package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

/** The chain builder (Dispatchers) whose keys give their labels through extractKey. */
public abstract class KeyedDispatcher extends Dispatchers {
    public KeyedDispatcher(Scheduler scheduler, ScheduledExecutorService scheduledExecutor, EventDispatcher7 dispatcher) {
        super(scheduler, scheduledExecutor, dispatcher);
    }
}

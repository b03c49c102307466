/*
 * Factory that binds the provided TimeoutScheduler to the immediate pool in an ExecutorBinding and
 * returns it as a one-element immutable set. Each get call fetches the scheduler again and builds
 * a new set, which then passes through checkNotNull.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider3 implements Factory {
    public final Provider3<TimeoutScheduler> timeoutSchedulerProvider;

    public SingletonSetProvider3(ResultCallback5 resultCallback5, Provider3<TimeoutScheduler> timeoutSchedulerProvider) {
        this.timeoutSchedulerProvider = timeoutSchedulerProvider;
    }


    @Override
    public final Object get() {
        TimeoutScheduler timeoutScheduler = timeoutSchedulerProvider.get();
        Scheduler mainThreadExecutor = ThreadPools.immediatePool;
        Set singleton =
                Collections.singleton(new ExecutorBinding<>(timeoutScheduler, mainThreadExecutor));
        AppServices.INSTANCE.checkNotNull(singleton,
                "Cannot return null from a non-@Nullable @Provides method");
        return (Set) singleton;
    }
}

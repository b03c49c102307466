/*
 * Provides the listener set that TimeProvider.provideListeners builds from the tracker and
 * executor its providers return, after the non-null check. The TimeProvider passed to the
 * constructor or to create() is not stored; the static method does all the work.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class TrackerSetProvider implements InstanceFactory {

    public final Provider3<StateTracker> trackerProvider;
    public final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        // Both providers are called on every get(), so each call builds a new set from the current
        // tracker and executor.
        Set set = TimeProvider.provideListeners(trackerProvider.get(), executorProvider.get());
        AppServices.Util.checkNotNull(set,
            "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }

    public TrackerSetProvider(TimeProvider timeProvider,
        Provider3<StateTracker> trackerProvider,
        Provider3<Executor> executorProvider) {
        this.trackerProvider = trackerProvider;
        this.executorProvider = executorProvider;
    }

    public static TrackerSetProvider create(TimeProvider timeProvider,
        Provider3<StateTracker> trackerProvider,
        Provider3<Executor> executorProvider) {
        return new TrackerSetProvider(timeProvider, trackerProvider, executorProvider);
    }
}

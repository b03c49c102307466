/*
 * Immutable holder that bundles a request component factory with a task request, an ad request
 * parcel, a tag, a work executor, a value parcelable and an equality contract. It has no behaviour
 * of its own, and only the constructor sets the fields.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class SignalRequestTask<R> implements Marker2 {
    public final RequestComponentFactory<R> task;
    public final Executor workExecutor;
    public final AdRequestParcel scheduler;
    public final String tag;
    public final EqualityContract listenerSet;
    public final ValueParcelable clock;
    public final TaskRequest config;

    public SignalRequestTask(RequestComponentFactory<R> task, TaskRequest config, AdRequestParcel scheduler, String tag, Executor workExecutor, ValueParcelable clock, EqualityContract listenerSet) {
        this.task = task;
        this.config = config;
        this.scheduler = scheduler;
        this.tag = tag;
        this.workExecutor = workExecutor;
        this.clock = clock;
        this.listenerSet = listenerSet;
    }
}

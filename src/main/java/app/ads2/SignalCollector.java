/*
 * Starts every signal source in the set and combines their results into one future. fetchAll asks
 * each source for a future of a callback and may attach a timing logger to it. It then waits for
 * all of them and, on the given executor, lets ListenerNotifier2 apply them to the initial value.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector<T> {
    public final Executor executor;
    public final Set<AsyncProvider<? extends Callback2<T>>> sources;

    public final ListenableFuture<T> fetchAll(T initial) {
        List<ListenableFuture<? extends Callback2<T>>> signalFutures = new ArrayList<>(this.sources.size());

        for(AsyncProvider<? extends Callback2<T>> source : this.sources) {
            ListenableFuture<? extends Callback2<T>> future = source.provide();
            // The start time is taken only when verbose logging is on, just after provide returns;
            // the logger runs on the immediate pool once the future completes.
            if (AdLogFlags.verboseLogging.get().booleanValue()) {
                long startTime = ((AppServices.Clock) Executors2.ServiceLocator.instance.uriResolver).now();
                future.addListener(new SignalTimingLogger(source, startTime), ThreadPools.immediatePool);
            }

            signalFutures.add(future);
        }

        // The notifier receives the same list of futures, in the set's iteration order, together
        // with the initial value.
        return AppServices.Logger2.allAsList(signalFutures).transform(new ListenerNotifier2(signalFutures, initial), this.executor);
    }

    public SignalCollector(Executor executor, Set<AsyncProvider<? extends Callback2<T>>> sources) {
        this.executor = executor;
        this.sources = sources;
    }
}

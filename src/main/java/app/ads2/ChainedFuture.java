/*
 * Holds one future together with the task, label, dependency and inputs it belongs to, and builds
 * step chains on it. Each transform, catching or timeout call returns a new ChainedFuture with the
 * same context and a wrapped future, leaving this one unchanged. build turns the chain into a
 * ForwardingFuture that the dispatchers are told about, linked to the dependency and to a
 * completion callback.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ChainedFuture<O> {

    public final Dispatchers dispatchers;

    public final Object task;

    public final String label;

    public final ListenableFuture<?> dependency;

    public final List<ListenableFuture<?>> inputs;

    public final ListenableFuture<O> future;

    public ChainedFuture(Dispatchers dispatchers, Object task, String label, ListenableFuture<?> dependency, List<ListenableFuture<?>> inputs, ListenableFuture<O> future) {
        this.dispatchers = dispatchers;
        this.task = task;
        this.label = label;
        this.dependency = dependency;
        this.inputs = inputs;
        this.future = future;
    }

    // The given label is dropped; build() then derives one from the task.
    public ChainedFuture(Dispatchers dispatchers, Object task, String label, ListenableFuture<?> dependency, List<ListenableFuture<?>> inputs, ListenableFuture<O> future, NoOpHolder2 marker) {
        this(dispatchers, task, null, dependency, inputs, future);
    }

    public ForwardingFuture build() {
        // A null label falls back to the dispatchers' label for the task, so chains made through
        // the marker constructor are still named.
        ForwardingFuture forwardingFuture = new ForwardingFuture<>(this.task, this.label == null ? this.dispatchers.labelFor(this.task) : this.label, this.future);
        // The dispatcher hears of the start before any listener is added, since the dependency or
        // the future may already be done and fire the listeners at once.
        Dispatchers.dispatcherOf(this.dispatchers).dispatchStarted(forwardingFuture);
        // The listeners run on the immediate pool, in whatever thread completes the dependency or
        // the forwarding future.
        this.dependency.addListener(new RemoteCallRunnable2(this, forwardingFuture), ThreadPools.immediatePool);
        Services.Logger2.addCallback(forwardingFuture, new CompletionCallback(this, forwardingFuture), ThreadPools.immediatePool);
        return forwardingFuture;
    }

    public <T extends Throwable> ChainedFuture<O> catching(Class<T> cls, RpcCall<T, O> fallback) {
        return new ChainedFuture<>(this.dispatchers, this.task, this.label, this.dependency, this.inputs, CatchingFutures.catching(this.future, cls, fallback, Dispatchers.executorOf(this.dispatchers)));
    }

    public <T extends Throwable> ChainedFuture<O> catchingWith(Class<T> cls, Transformer2<T, O> transformer2) {
        return catching(cls, new ThrowableMapper(transformer2));
    }

    /**
     * then ends this chain by building it, and starts the next step from the built future, so the
     * started and completion hooks of build also run here.
     */
    public ChainedFuture then(Object next) {
        ForwardingFuture forwardingFuture = build();
        return this.dispatchers.continueWith(next, forwardingFuture);
    }

    public <O2> ChainedFuture<O2> transform(RpcCall<O, O2> function, Executor executor) {
        return new ChainedFuture<>(this.dispatchers, this.task, this.label, this.dependency, this.inputs, Futures.transform(this.future, function, executor));
    }

    public <O2> ChainedFuture<O2> transformSync(RpcCall<O, O2> function) {
        return transform(function, Dispatchers.executorOf(this.dispatchers));
    }

    public <O2> ChainedFuture<O2> transformAsync(Transformer2<O, O2> transformer2) {
        return transform(new AsyncFunction(transformer2), Dispatchers.executorOf(this.dispatchers));
    }

    /**
     * The given future is passed into ConstantResultFunction and the step runs on the immediate
     * pool, since it does no work of its own.
     */
    public <O2> ChainedFuture<O2> transformFuture(ListenableFuture<O2> listenableFuture) {
        return transform(new ConstantResultFunction(listenableFuture), ThreadPools.immediatePool);
    }

    /**
     * The timeout is scheduled on the dispatchers' scheduled executor; the task, label, dependency
     * and inputs stay the same.
     */
    public ChainedFuture<O> withTimeout(long timeout, TimeUnit timeUnit) {
        return new ChainedFuture<>(this.dispatchers, this.task, this.label, this.dependency, this.inputs, Services.Logger2.withTimeout(this.future, timeout, timeUnit, Dispatchers.scheduledExecutorOf(this.dispatchers)));
    }
}

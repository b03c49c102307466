/*
 * Runs ad loads through an AdLoader one at a time and keeps later requests in a first-in,
 * first-out list. drainQueue starts a load when none is in flight. It skips requests that lack a
 * listener set or whose set the AdCallbackImpl reports no capacity for. pollLoad lets a caller
 * whose listener set equals that of the in-flight request share its ResultFuture instead of
 * waiting. The fields loading, resultFuture and current describe the one active load, are shared
 * by all three methods, and are read under this object's lock in pollLoad and onLoadFinished. The
 * constructor stores a Payload wrapping this queue into the CqHolder.
 */
package app.ads2;

import java.util.LinkedList;
import java.util.concurrent.Future;

/**
 * Holds a loader and runs at most one load at a time; further requests
 * wait in a queue.
 *
 * An in-flight load is only handed to a request whose listener set
 * equals that of the request being loaded.
 */
public final class AdLoadQueue<AdT extends AdStateHolder> {
    public final AdCallback adCallback;
    public final CqHolder cqHolder;
    public final LinkedList<Marker2> pending;
    public final AdLoader<AdT> loader;

    /**
     * In-flight load future, null before the first load; a load counts as active only while this
     * is non-null and not done.
     */
    public ListenableFuture<AdHolder2<AdT>> loading;
    public ResultFuture<AdHolder2<AdT>> resultFuture;
    public Marker2 current;
    /**
     * Starts at 1; pollLoad sets 3 whenever it finds a load in flight and 2 once it hands that
     * load out.
     */
    public int state = 1;

    /**
     * Built in a field initializer from this, so it exists before the constructor body runs;
     * drainQueue registers it on every load it starts.
     */
    public final Callback<AdHolder2<AdT>> callback = new FutureCallbackHandler(this);

    public AdLoadQueue(AdCallback adCallback, CqHolder cqHolder, AdLoader<AdT> loader) {
        this.adCallback = adCallback;
        this.cqHolder = cqHolder;
        this.loader = loader;
        this.pending = new LinkedList<>();
        this.cqHolder.value = new Payload(this);
    }

    /**
     * Returns null when no load is in flight, or when either listener set is null or the two
     * differ. Otherwise returns a future derived from the active resultFuture, run on the
     * request's workExecutor.
     */
    public final ListenableFuture<AdHolder<AdT>> pollLoad(Marker2 request) {
        synchronized (this) {
            if (loading != null && !loading.isDone()) {
                this.state = 3;

                if (((LoadRequest) this.current).listenerSet == null
                        || ((LoadRequest) request).listenerSet == null
                        || !((LoadRequest) this.current).listenerSet.equals(((LoadRequest) request).listenerSet)) {
                    return null;
                }

                this.state = 2;
                // Read under the lock, so the returned future follows the load active at this
                // moment even if drainQueue later replaces the field.
                ResultFuture<AdHolder2<AdT>> resultFuture = this.resultFuture;

                // The lambda reads current when the transform runs, not when pollLoad was called,
                // and takes the lock again to do so.
                RpcCall<AdHolder2<AdT>, Object> function = (q) -> {
                    synchronized (this) {
                        return Services.logger2.wrap(new AdHolder<>(q, this.current));
                    }
                };

                LoadRequest loadRequest = (LoadRequest) request;
                return Futures.transform(resultFuture, function, loadRequest.workExecutor);
            } else {
                return null;
            }
        }
    }

    /**
     * Not synchronized itself; onLoadFinished calls it while holding the lock. Example: with no
     * load running, a null request and pending [A, B], A without capacity is dropped and B becomes
     * current.
     */
    public final void drainQueue(Marker2 request) {
        while (true) {
            // While a load runs, a non-null request is appended to pending and nothing else
            // happens.
            if (loading != null && !loading.isDone()) {
                if (request != null) {
                    pending.add(request);
                }
                return;
            }

            if (request == null && pending.isEmpty()){
                return;
            } else if (request == null) {
                request = pending.remove();
            }

            LoadRequest loadRequest = (LoadRequest) request;
            if (loadRequest.listenerSet != null && ((AdCallbackImpl) adCallback).hasCapacity(loadRequest.listenerSet)) {
                // current becomes a new LoadRequest holding the same field values, not the
                // caller's object.
                current = new LoadRequest<>(
                    loadRequest.task,
                    loadRequest.config,
                    loadRequest.scheduler,
                    loadRequest.tag,
                    loadRequest.workExecutor,
                    loadRequest.clock,
                    loadRequest.listenerSet);

                // Each started load gets a fresh ResultFuture; pollLoad hands this one to matching
                // callers.
                resultFuture = new ResultFuture<>();
                loading = loader.load(current);
                Services.logger2.addCallback(loading, callback, loadRequest.workExecutor);
                return;
            }

            // A rejected request is dropped, not requeued; the loop then pulls the next pending
            // one.
            request = null;
        }
    }

    public final void onLoadFinished() {
        synchronized (this) {
            // Passes current back in, so once its load is done it goes through the same capacity
            // check and load path as a new request.
            drainQueue(current);
        }
    }
}

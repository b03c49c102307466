/*
 * Wraps a delegate ad loader with a prefetch step. execute first asks prefetchDelegate for a
 * prefetched holder, then serves a pending ad from it, serves an entry polled from the
 * AdLoadQueue, or falls back to the delegate. Each path records the request task it ends with in
 * current, which getRequestComponent exposes under the instance lock. loadWithRequest is shared by
 * the pending and queue paths: it either returns a ready ad at once or runs the delegate with a
 * fixed ad response.
 */
package app.ads2;

import java.util.concurrent.Executor;

/**
 * Loads ads, serving prefetched ads from the cache where it can.
 *
 * @param <R> type of associated request task for the given ads
 * @param <AdT> type of ad
 */
public final class BufferedAdLoader<R extends AdSource<AdT>, AdT extends AdStateHolder>
    implements RequestHandler3 {
  public final RequestHandler3<R, AdT> delegate;
  public final RequestHandler3<R, AdLoaderHolder<AdT>> prefetchDelegate;
  public final AdLoadQueue<AdT> cache;
  public final Executor executor;
  public R current;

  public BufferedAdLoader(
      RequestHandler3<R, AdT> delegate,
      RequestHandler3<R, AdLoaderHolder<AdT>> prefetchDelegate,
      AdLoadQueue<AdT> cache,
      Executor executor) {
    this.delegate = delegate;
    this.prefetchDelegate = prefetchDelegate;
    this.cache = cache;
    this.executor = executor;
  }

  @Override
  public final synchronized AsyncResult execute(
      TaskRequest taskRequest, RequestComponentFactory componentFactory) {
    // A child request is built only to read its config. Its request, name and value seed a
    // SignalRequestTask used for queue entries, with no AdKey yet.
    AdSource childTaskRequest =
        (AdSource) componentFactory.createRequest(taskRequest.config).build();
    ParamsHolder signalRequestTask = childTaskRequest.getConfig();
    SignalRequestTask task =
        new SignalRequestTask<>(
            componentFactory,
            taskRequest,
            signalRequestTask.request,
            signalRequestTask.name,
            executor,
            signalRequestTask.value,
            null);
    // Only the chain is set up while the lock is held; the callback runs on executor. A null
    // prefetched result goes straight to the delegate with the original request.
    return ChainableTask.wrap(this.prefetchDelegate.execute(taskRequest, componentFactory))
        .onError(
            (RpcCall<AdLoaderHolder, Object>)
                prefetched -> {
                  TaskRequest nextRequest = taskRequest;
                  if (prefetched != null) {
                    AdKey adKey = prefetched.holder;
                    // Copies the base task and attaches the prefetched holder's key, so queue
                    // entries added below carry that key.
                    SignalRequestTask newTask =
                        new SignalRequestTask<>(
                            task.componentFactory,
                            task.config,
                            task.request,
                            task.name,
                            task.executor,
                            task.value,
                            adKey);
                    // A pending holder is served directly: current is cleared, newTask is queued,
                    // and loadWithRequest sets current again only if it has to run the delegate.
                    if (prefetched.pending != null) {
                      current = null;
                      cache.items.add(newTask);
                      return loadWithRequest(
                          prefetched.pending, nextRequest, componentFactory);
                    } else {
                      // Without a pending holder, the queue is polled with newTask; a non-null
                      // result is a queued load to serve instead of calling the delegate.
                      AsyncResult<Callback> pollResult = cache.pollLoad(newTask);
                      if (pollResult != null) {
                        R request =
                            (R) componentFactory.createRequest(nextRequest.config).build();
                        // current is set to a fresh request built from the original config before
                        // the queued result resolves.
                        current = request;
                        return AsyncResults.transformAsync(
                            pollResult,
                            result -> {
                              // A result missing its holder or marker throws AdException3 with
                              // INTERNAL_ERROR instead of falling back to the delegate.
                              if (result == null || result.holder == null || result.marker == null) {
                                throw new AdException3(
                                    AdErrorCode.INTERNAL_ERROR, "Empty prefetch");
                              }
                              SignalRequestTask signalTask = (SignalRequestTask) result.marker;
                              // Records that the ad was served from the in-memory cache.
                              ModuleRegistry.Builder registryBuilder = ModuleRegistry.newBuilder();
                              ModuleRegistry.CacheEvent.Builder eventBuilder =
                                  ModuleRegistry.CacheEvent.newBuilder();
                              eventBuilder.setSource(ModuleRegistry.CacheSource.IN_MEMORY);
                              eventBuilder.setStatus(
                                  (ModuleRegistry.Status.Builder)
                                      ModuleRegistry.Status.DEFAULT_INSTANCE.toBuilder());
                              registryBuilder.setCacheEvent(eventBuilder);
                              ModuleRegistry registry = (ModuleRegistry) registryBuilder.build();
                              result.holder.parcel.cache.put(registry);
                              // The queued load continues with the config of the task stored as
                              // the result's marker, not the config of the current request.
                              return loadWithRequest(result.holder, signalTask.config, componentFactory);
                            },
                            executor);
                      }
                      // On a queue miss, newTask is queued and the delegate gets a request that
                      // carries the prefetched holder's config as its second part.
                      cache.items.add(newTask);
                      nextRequest =
                          new TaskRequest(nextRequest.config, prefetched.config);
                    }
                  }
                  // On the delegate path, current takes the delegate's request component right
                  // after execute is called.
                  AsyncResult<AdT> delegateFuture = delegate.execute(nextRequest, componentFactory);
                  current = (R) delegate.getRequestComponent();
                  return delegateFuture;
                },
            executor);
  }

  /**
   * A ready ad is returned at once, with the new request's signals added to its signalsStore when
   * present. Otherwise the builder takes the holder's adResponse, the delegate runs with a
   * FixedResponseProvider wrapping that builder, and current is updated.
   */
  public final AsyncResult<AdT> loadWithRequest(
      AdHolder2<AdT> holder,
      TaskRequest taskRequest,
      RequestComponentFactory<R> componentFactory) {
    RequestTaskBuilder<R> requestBuilder = componentFactory.createRequest(taskRequest.config);
    if (holder.ad != null) {
      AdSource request = requestBuilder.build();
      if (request.getSignals() != null) {
        holder.ad.signalsStore.add(request.getSignals());
      }
      return Services.Logger2.immediateFuture(holder.ad);
    }
    requestBuilder.setAdResponse(holder.adResponse);
    AsyncResult<AdT> future = delegate.execute(taskRequest, new FixedResponseProvider(requestBuilder));
    current = (R) delegate.getRequestComponent();
    return future;
  }

  @Override
  public final Object getRequestComponent() {
    return getCurrent();
  }

  /** Returns the current request task. */
  public final synchronized R getCurrent() {
    // The read is synchronized, so it shares the lock that execute holds.
    return current;
  }
}

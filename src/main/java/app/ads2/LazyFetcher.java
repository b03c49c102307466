/*
 * Queues handlers against a MessageRouter that is requested from the source only once, chaining
 * each handler onto the shared pending future so they run in the order they were added.
 */
package app.ads2;

public final class LazyFetcher {
  public ListenableFuture <MessageRouter> pending;

  public RequestInfo source;

  public LazyFetcher(final RequestInfo source) {
    this.source = source;
  }

  public final void enqueue(final String selector, final AttributeHandler <? super MessageRouter> listener) {
    ensureLoaded();
    pending = Futures.chain(pending,
        new EnqueueTask(selector, listener), ThreadPools.immediatePool);
  }

  public final void enqueueFirst(final String selector, final AttributeHandler <? super MessageRouter> listener) {
    // Unlike enqueue, this does not call ensureLoaded, so it chains onto whatever pending
    // currently holds.
    pending = Futures.chain(pending, new EnqueueFirstTask(selector,
        listener), ThreadPools.immediatePool);
  }

  /**
   * Starts loading from the source on first use; later calls reuse the pending future.
   */
  public final void ensureLoaded() {
    if (pending == null) {
      final Completer <MessageRouter> completer = new Completer <MessageRouter>();
      // pending is set before the request starts, so a repeat call sees it non-null and does not
      // start another request.
      pending = completer;
      final ResultTracker tracker = source.createRequest(null);
      final Consumer <MessageRouter> consumer = completer::set;
      final CompleterCallback callback = new CompleterCallback(completer);
      final ListenableCallback future = new ListenableCallback(tracker, consumer, callback);
      AppServices.logger.addCallback(tracker.result, future, ThreadPools.immediatePool);
    }
  }
}

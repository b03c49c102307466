/*
 * Callback for a native ad load. On success it hands the ad to the delegate. On failure it builds
 * an AppEventData, passes it to the builder's request policy, logs it and calls the delegate's
 * onStart. When the nativeLoaderCallbacks flag is set, each outcome also queues a runnable on the
 * owner's executor.
 */
package app.ads2;

public final class NativeAdListener2 implements Callback10 {
  public final NativeAdLoader owner;
  public final Listener3 delegate;
  public final AbstractAdBuilder adHolder;

  public NativeAdListener2(
          NativeAdLoader owner,
      Listener3 delegate,
      AbstractAdBuilder adHolder) {
    this.owner = owner;
    this.delegate = delegate;
    this.adHolder = adHolder;
  }

  @Override
  public final void onSuccess(Object result) {
    AdStateHolder ad = (AdStateHolder) result;
    // Locking the owner keeps setting the callback proxy, delivering the result and queueing
    // DeferredRunner together against other code that locks the owner.
    synchronized (owner) {
      if (Globals.instance.importCache.get(Flags.nativeLoaderCallbacks)) {
        ad.configHolder.config.options.callbackProxy = owner.requestBuilder.adHolder;
      }
      delegate.onResult(ad);
      if (Globals.instance.importCache.get(Flags.nativeLoaderCallbacks)) {
        owner.executorProvider.getExecutor().execute(new DeferredRunner(this));
      }
    }
  }

  @Override
  public final void onFailure(Throwable error) {
    AppEventData e =
        Services.Logger2.createAppEventData(error,
            adHolder.createRequestList().adInfo);
    ((RendererComponent) adHolder)
        .requestPolicy.get()
        .handle(e);
    // This path takes no lock; the runnable is queued before logging and before the delegate is
    // told.
    if (Globals.instance.importCache.get(Flags.nativeLoaderCallbacks)) {
      owner.executorProvider.getExecutor().execute(new AdRunnable(this, e));
    }
    Services.Logger2.logFailure(e.errorCode, error, "NativeAdLoader.onFailure");
    delegate.onStart();
  }
}

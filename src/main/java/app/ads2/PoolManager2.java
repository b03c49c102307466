/*
 * Runs pool URL operations as futures on backgroundExecutor. Both methods start from a
 * RemoteUrlClient future, mapping ExecutionException through ExecutionFailureMapper. When
 * AdsCore.SessionToken.isValid accepts the ad unit, they start from an immediate ExceptionWrapper
 * failure instead. The start then passes through an RpcCall and, for an ExceptionWrapper failure,
 * through a RequestFallback fetch whose result that RpcCall transforms.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

public final class PoolManager2 {

  public final Scheduler backgroundExecutor;

  public final RemoteUrlClient urlStore;

  public final Provider2<PoolFactory> poolProvider;

  public PoolManager2(
      Scheduler backgroundExecutor,
      RemoteUrlClient urlStore,
      Provider2<PoolFactory> poolProvider) {
    this.backgroundExecutor = backgroundExecutor;
    this.urlStore = urlStore;
    this.poolProvider = poolProvider;
  }

  // Fails at once when the request has no pool key; on an ExceptionWrapper failure the
  // fallback is tried before the result is transformed.
  public final ListenableFuture<Void> removeUrl(AdRequestInfoParcel adRequest) {
    // When AdViewUtils.isEmpty accepts the version, the caller gets an already failed future with
    // INVALID_REQUEST, and neither the store nor the fallback is touched.
    if (AdViewUtils.isEmpty(adRequest.version)) {
      AdException3 d =
      new AdException3(
              AdErrorCode.INVALID_REQUEST,
              "Pool key missing from removeUrl call.");
      return new Failure.Immediate<>(d);
    }

    final RequestFallback invalidateOrTopic =
        new AdTopicAdapter(this);
    final RpcCall invalidate = RpcCallDefaults.INSTANCE;
    AdsCore.SessionToken logger = AdsRegistry.Settings2.instance.logger;
    // A true isValid skips the store and yields INTERNAL_ERROR, which sends the chain straight to
    // the ExceptionWrapper branch below.
    final ListenableFuture pool =
        AdsCore.SessionToken.isValid(adRequest.adUnit)
            ? new Failure.Immediate<>(new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR))
            : FutureTransformer.catching(
                urlStore.fetchStream(adRequest.version),
                ExecutionException.class, ExecutionFailureMapper.INSTANCE, backgroundExecutor);

    // The pool future goes through onError with invalidate, and onTypedError maps an
    // ExceptionWrapper to invalidateOrTopic.fetch, which invalidate then transforms. All steps run
    // on backgroundExecutor.
    return ChainableTask.wrap(pool)
        .onError(invalidate, backgroundExecutor)
        .onTypedError(
            ExceptionWrapper.class,
            (RpcCall<ExceptionWrapper, Object>)
                (error) ->
                    Futures.transform(
                        invalidateOrTopic.fetch(adRequest), invalidate, backgroundExecutor),
            backgroundExecutor);
  }

  /**
   * Same chain as removeUrl but with no version check. It uses urlStore.addUrl for the first step,
   * AddUrlCall as the RpcCall and CallingUidResolver as the fallback.
   */
  public final ListenableFuture<AdRequestInfoParcel> addUrl(AdRequestInfoParcel adRequest) {
    final RpcCall storeOrTopic =
        new AddUrlCall(adRequest);
    RequestFallback resolveOrTopic =
        new CallingUidResolver(this);
    AdsCore.SessionToken logger = AdsRegistry.Settings2.instance.logger;
    final ListenableFuture pool =
        AdsCore.SessionToken.isValid(adRequest.adUnit)
            ? new Failure.Immediate<>(new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR))
            : FutureTransformer.catching(
                urlStore.addUrl(adRequest),
                ExecutionException.class, ExecutionFailureMapper.INSTANCE, backgroundExecutor);
    return ChainableTask.wrap(pool)
        .onError(storeOrTopic, backgroundExecutor)
        .onTypedError(
            ExceptionWrapper.class,
            (RpcCall<ExceptionWrapper, Object>)
                (error) ->
                    Futures.transform(
                        resolveOrTopic.fetch(adRequest), storeOrTopic, backgroundExecutor),
            backgroundExecutor);
  }

}

/*
 * Resolves an ad request to a pooled ad when one is cached. execute first gets an AdRequestHolder
 * in one of three ways: the one already in the CacheRequest, a key taken synchronously, or, when
 * separate URL generation is on, a key computed through a GET_CACHE_KEY task. It then acquires a
 * pooled ad for that key, and reports a cache hit through a NOTIFY_CACHE_HIT task when both the ad
 * and the request info exist. The outcome is wrapped in an AdLoaderHolder, and exceptions go to
 * ErrorHandler.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class CachedAdLoader<R extends AdSource<AdT>, AdT extends AdStateHolder> implements RequestHandler3 {
    public final AdCallback cacheManager;
    public final Executor executor;
    /**
     * Attached to every cache-hit notification task. It starts as a CacheHitCallback bound to this
     * loader.
     */
    public Callback<Void> retryListener;

    public CachedAdLoader(AdCallback cacheManager, Executor executor) {
        this.retryListener = new CacheHitCallback(this);
        this.cacheManager = cacheManager;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture execute(TaskRequest requestFactory, RequestComponentFactory databaseWriterFactory) {
        CacheRequest cacheRequest = new CacheRequest<>(this.cacheManager, requestFactory.taskArg, databaseWriterFactory, this.executor);
        AdRequestHolder cachedHolder = cacheRequest.cachedHolder;
        ListenableFuture holderFuture;
        if (cachedHolder != null) {
            // A holder already present in the cache request skips key computation entirely.
            holderFuture = AppServices.Logger2.immediate(cachedHolder);
        } else {
            ListenableFuture keyFuture;
            if (!SeparateUrlGenerationFlag.separateUrlGenerationEnabled.get().booleanValue()) {
                // Here the key is taken synchronously and the request info stays null. A pooled ad
                // can still be acquired, but no cache hit is reported.
                cacheRequest.cachedHolder = new AdRequestHolder(null, cacheRequest.getCacheKey(), null);
                keyFuture = AppServices.Logger2.immediate(cacheRequest.cachedHolder);
            } else {
                AdPipeline pipeline = ((AdSource) cacheRequest.requestBuilder.createRequest(cacheRequest.taskArg).setScheduler(new StringHolder(((PoolManager) cacheRequest.cacheManager).getConfig().messageSource)).build()).getAdapter();
                CacheConfig config = ((PoolManager) cacheRequest.cacheManager).getConfig();
                TaskStage stage = pipeline.taskGraph.begin(TaskName.GET_CACHE_KEY, pipeline.cacheKeySource.load());
                // The key is computed from the pool's config and the loaded request info on the
                // stage's executor. An ExceptionWrapper failure is handled by
                // CacheKeyFallbackHandler.
                RunningTask task = stage.then((RpcCall<AdRequestInfoParcel, Object>) requestInfo -> pipeline.computeCacheKey(config, requestInfo), ExecutorUtil.wrap(stage.executor)).start();
                AppServices.Logger2.addCallback(task, new CacheKeyCallback(pipeline), pipeline.executor);
                keyFuture = ChainableTask.wrap(task).thenAccept(new ChannelMapper(cacheRequest), cacheRequest.executor).onTypedErrorAccept(ExceptionWrapper.class, new CacheKeyFallbackHandler(cacheRequest), cacheRequest.executor);
            }
            // Any remaining failure of the key future is handled by DefaultHandler.INSTANCE.
            holderFuture = Futures.withFallback(keyFuture, DefaultHandler.INSTANCE, cacheRequest.executor);
        }
        // The function below maps a resolved holder to the final AdLoaderHolder on this loader's
        // executor.
        return ChainableTask.wrap(holderFuture).onError((RpcCall<AdRequestHolder, Object>) holder -> {
            EqualityContract adKey = holder.key;
            AdRequestInfoParcel requestInfo = holder.requestInfo;
            AdHolder2 adHolder;
            if (adKey != null) {
                adHolder = ((PoolManager) this.cacheManager).acquire(adKey);
            } else {
                adHolder = null;
            }
            // Without a key nothing is acquired, and the result is an immediate null rather than a
            // failure.
            if (adKey == null) {
                return AppServices.Logger2.immediate(null);
            }
            // The hit pipeline is built from the request's config, not from the taskArg used for
            // the cache request.
            if (adHolder != null && requestInfo != null) {
                TaskArg taskArg = requestFactory.config;
                AdPipeline hitPipeline = ((AdSource) databaseWriterFactory.createRequest(taskArg).build()).getAdapter();
                RunningTask notifyTask = hitPipeline.taskGraph.begin(TaskName.NOTIFY_CACHE_HIT, hitPipeline.cacheHitSource.load(requestInfo)).start();
                AppServices.Logger2.addCallback(notifyTask, new NotifyCallback(hitPipeline), hitPipeline.executor);
                AppServices.Logger2.addCallback(notifyTask, this.retryListener, this.executor);
            }
            // The ad inside may be null when the pool had nothing for the key.
            return AppServices.Logger2.immediate(new AdLoaderHolder<>(adKey, requestInfo, adHolder));
        }, this.executor).onTypedErrorAccept(Exception.class, new ErrorHandler(this), this.executor);
    }

    @Override
    public final Object getRequestComponent() {
        return null;
    }
}

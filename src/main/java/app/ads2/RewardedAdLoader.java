/*
 * Loads rewarded ads one at a time. loadAd checks for an ad unit name and refuses while an earlier
 * load is still running. It writes the request into the shared builder state and gives the
 * resulting options to requestFactory, which calls buildTask to make the pipeline. The returned
 * future is kept in pendingLoad, and a TaskCallback runs on the executor to report the outcome to
 * the listener. buildTask picks one of two pipeline setups based on a flag.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RewardedAdLoader implements AdLoader<RewardedAd> {
  public final Context context;
  public final AdsInitializer sdk;
  public final RequestHandler<RewardedAdSource, RewardedAd> requestFactory;
  public final RewardCache rewardedCache;
  public final AdRequestBuilder state;
  public final StringPair callback;
  public final Executor executor;
  /**
   * Null until the first successful loadAd call. After that it holds the latest load's future.
   */
  public ResultFuture<RewardedAd> pendingLoad;

  @Override
  public boolean isLoaded() {
    // True only while a load is in flight, meaning the future exists and is not done, which is the
    // same test loadAd uses to refuse a new load.
    return pendingLoad != null && !pendingLoad.isDone();
  }

  public RewardedAdLoader(
      Context context,
      Executor executor,
      AdsInitializer sdk,
      RequestHandler<RewardedAdSource, RewardedAd> requestFactory,
      RewardCache rewardedCache,
      AdRequestBuilder state,
      StringPair callback) {
    this.context = context;
    this.executor = executor;
    this.sdk = sdk;
    this.requestFactory = requestFactory;
    this.rewardedCache = rewardedCache;
    this.state = state;
    this.callback = callback;
  }

  @Override
  public boolean loadAd(
      AdRequestInfo requestArgs, String requestKey, BaseMarker clientRequestInfo, LoadListener<? super RewardedAd> loadedListener) {
    ConfigWithName wrappedArgs = new ConfigWithName(requestArgs, requestKey);
    // The label is kept only for LabeledError request info, otherwise it is null. It becomes the
    // options' adUnitId below.
    String label =
        clientRequestInfo instanceof LabeledError
            ? ((LabeledError) clientRequestInfo).label
            : null;
    String adUnitName = wrappedArgs.name;
    RequestParams requestArgs2 = wrappedArgs.config;
    // A missing name is reported on the executor and the method returns false, leaving pendingLoad
    // untouched.
    if (adUnitName == null) {
      Logger.error("Ad unit ID should not be null for rewarded video ad.");
      executor.execute(new InvalidAdUnitIdReporter(this));
      return false;
    }
    // A second call while the first is still running returns false. A finished future is simply
    // replaced.
    if (pendingLoad != null && !pendingLoad.isDone()) {
      return false;
    }
    Logger.logRequest(context, requestArgs2.name);

    // The shared state builder is changed in place, and its three fields are overwritten on each
    // load.
    AdRequestBuilder builder = state;
    builder.adUnitId = adUnitName;
    builder.adSize = AdSize.createRewarded();
    builder.config = requestArgs2;
    ParamsHolder adSize = builder.build();
    AdRequestOptions rawParams = new AdRequestOptions(null);
    rawParams.adSize = adSize;
    rawParams.adUnitId = label;

    // buildTask is passed as a callback, so requestFactory decides when and whether the pipeline
    // is built.
    pendingLoad = requestFactory.execute(new TaskRequest(rawParams), this::buildTask);
    // The callback runs on the executor once pendingLoad completes, with the same options that
    // were sent.
    Logger.addCallback(pendingLoad, new TaskCallback(this, loadedListener, rawParams), executor);
    return true;
  }

  /**
   * The argument is cast to AdRequestOptions, so it must be one, or a ClassCastException follows.
   */
  public PipelineBuilder buildTask(TaskArg request) {
    AdRequestOptions params = (AdRequestOptions) request;
    PipelineBuilder task;
    MediationConfig.Builder adapterConfig;
    // When the flag is set, the pipeline gets an empty MediationConfig with no listener bindings.
    if (Globals.instance.importCache.get(Flags.enabledFlag)) {
      task = sdk.getStorageProvider();
      RequestState.Builder newConfigBuilder = new RequestState.Builder();
      newConfigBuilder.context = context;
      newConfigBuilder.extras = params.adSize;
      newConfigBuilder.name = params.adUnitId;
      newConfigBuilder.listener = callback;
      task.sink = newConfigBuilder.build();
      adapterConfig = new MediationConfig.Builder();
    } else {
      // A copy of the reward cache is registered for every listener type.
      RewardCache rewardedCacheClone = new RewardCache(rewardedCache.source);
      // The copy falls back to the shared cache, so the shared cache itself is never bound to the
      // listeners.
      rewardedCacheClone.fallback = rewardedCache;
      task = sdk.getStorageProvider();
      RequestState.Builder newConfigBuilder = new RequestState.Builder();
      newConfigBuilder.context = context;
      newConfigBuilder.extras = params.adSize;
      newConfigBuilder.name = params.adUnitId;
      newConfigBuilder.listener = callback;
      task.sink = newConfigBuilder.build();
      adapterConfig = new MediationConfig.Builder();
      adapterConfig.mediaListeners.add(new ExecutorBinding<>(rewardedCacheClone, executor));
      adapterConfig.viewListeners.add(new ExecutorBinding<>(rewardedCacheClone, executor));
      adapterConfig.impressionListeners.add(new ExecutorBinding<>(rewardedCacheClone, executor));
      adapterConfig.clickListeners.add(new ExecutorBinding<>(rewardedCacheClone, executor));
      adapterConfig.pageListeners.add(new ExecutorBinding<>(rewardedCacheClone, executor));
      adapterConfig.lifecycleListeners.add(new ExecutorBinding<>(rewardedCacheClone, executor));
      adapterConfig.signalsHelper = rewardedCacheClone;
    }
    // Both branches end here, so the pipeline always gets a sink and a sender.
    task.sender = adapterConfig.build();
    return task;
  }
}

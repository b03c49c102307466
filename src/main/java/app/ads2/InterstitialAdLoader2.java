/*
 * Loads interstitial ads, allowing one load at a time, which is tracked by loadFuture. loadAd
 * checks the ad unit ID and the pending state, then fills the shared request builder. Depending on
 * a flag, it wires either a bare pipeline or one with reward-cache and remote-callback listeners
 * on the executor. It starts the task runner and reports the outcome through
 * InterstitialLoadCallback on the executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class InterstitialAdLoader2 implements AdLoader6<InterstitialPresenter> {
   public final Context context;
   public final Executor executor;
   public final AdsInitializer initializer;
   public final RemoteCallbackProxy remoteCallback;
   public final AdRequestBuilder requestBuilder;
   public final RewardCache rewardCache;
   /**
    * Future of the most recent load. Null before the first load, and kept after completion so
    * isLoaded can test isDone.
    */
   public AsyncResult<InterstitialPresenter> loadFuture;
   /**
    * Wrapped in a LockHolder for every pipeline built below; the constructor does not set it.
    */
   public AdEventListener adEventListener;

   @Override
   public final boolean isLoaded() {
      Future future = this.loadFuture;
      boolean loading;
      if (future != null && !future.isDone()) {
         loading = true;
      } else {
         loading = false;
      }

      return loading;
   }

   @Override
   public final boolean loadAd(AdRequestParcel request, String adUnitId, BaseMarker flags, Listener3<? super InterstitialPresenter> callback) {
      // A null ad unit ID is refused at once. The failure is also reported asynchronously by
      // running InvalidAdUnitTask on the executor.
      if (adUnitId == null) {
         Services.Logger2.error("Ad unit ID should not be null for interstitial ad.");
         this.executor.execute(new InvalidAdUnitTask(this));
         return false;
      } else {
         Future pending = this.loadFuture;
         boolean loading;
         if (pending != null && !pending.isDone()) {
            loading = true;
         } else {
            loading = false;
         }

         // Only one load may run at a time. A call made while the previous future is pending
         // returns false and leaves the builder and loadFuture unchanged.
         if (loading) {
            return false;
         } else {
            AdSizeSpec size;
            // Only a SizedMarker carries a size; any other marker, or null, falls back to a
            // default AdSizeSpec.
            if (flags instanceof SizedMarker) {
               size = ((SizedMarker) flags).size;
            } else {
               size = new AdSizeSpec();
            }

            // The request builder is shared across calls. Its three fields are overwritten on
            // every accepted call before build().
            AdRequestBuilder builder = this.requestBuilder;
            builder.adUnitId = adUnitId;
            builder.adSize = size;
            builder.adRequest = request;
            ParamsHolder params = builder.build();
            TaskRunner2 taskRunner;
            // When the flag is set, the pipeline gets an empty MediationConfig with no listeners,
            // so neither the reward cache nor the remote callback hears events.
            if (Globals.instance.importCache.get(Flags.SIMPLE_INTERSTITIAL_PIPELINE).booleanValue()) {
               RequestPipeline configurator = this.initializer.getRequestConfigurator();
               RequestState.Builder stateBuilder = new RequestState.Builder();
               stateBuilder.context = this.context;
               stateBuilder.extras = params;
               configurator.sink = stateBuilder.build();
               configurator.config = (new MediationConfig.Builder()).build();
               configurator.lock = new LockHolder(this.adEventListener);
               taskRunner = configurator.create();
            } else {
               MediationConfig.Builder configBuilder = new MediationConfig.Builder();
               // Reward-cache listeners for media, view and impression events are registered
               // first, and only when a cache was supplied; each is bound to the executor.
               if (this.rewardCache != null) {
                  Executor exec = this.executor;
                  RewardCache cache = this.rewardCache;
                  configBuilder.mediaListeners.add(new ExecutorBinding<>(cache, exec));
                  cache = this.rewardCache;
                  exec = this.executor;
                  configBuilder.addViewListener(cache, exec);
                  cache = this.rewardCache;
                  exec = this.executor;
                  configBuilder.addImpressionListener(cache, exec);
               }

               RequestPipeline pipelineBuilder = initializer.getRequestConfigurator();
               RequestState.Builder stateBuilder = new RequestState.Builder();
               stateBuilder.context = context;
               stateBuilder.extras = params;
               pipelineBuilder.sink = stateBuilder.build();
               // The remote callback proxy is registered for media, view, impression,
               // rewarded-video, playback and lifecycle events, each bound to the executor.
               RemoteCallbackProxy remote = this.remoteCallback;
               Executor exec = this.executor;
               configBuilder.addMediaListener(remote, exec);
               remote = this.remoteCallback;
               exec = this.executor;
               configBuilder.addViewListener(remote, exec);
               remote = this.remoteCallback;
               exec = this.executor;
               configBuilder.addImpressionListener(remote, exec);
               remote = this.remoteCallback;
               exec = this.executor;
               configBuilder.addRewardedVideoListener(remote, exec);
               remote = this.remoteCallback;
               exec = this.executor;
               configBuilder.playbackListeners.add(new ExecutorBinding<>(remote, exec));
               remote = this.remoteCallback;
               exec = this.executor;
               configBuilder.addLifecycleListener(remote, exec);
               pipelineBuilder.config = configBuilder.build();
               pipelineBuilder.lock = new LockHolder(this.adEventListener);
               taskRunner = pipelineBuilder.create();
            }

            // loadFuture is assigned before the callback is attached, so isLoaded and any later
            // loadAd see the load as pending right away. The callback gets this loader, the
            // caller's listener and the task runner, and runs on the executor.
            this.loadFuture = taskRunner.prepare().start();
            Services.Logger2.addCallback(this.loadFuture, new InterstitialLoadCallback(this, callback, taskRunner), this.executor);
            return true;
         }
      }
   }

   public InterstitialAdLoader2(Context context, Executor executor, AdsInitializer initializer, RemoteCallbackProxy remoteCallback, RewardCache rewardCache, AdRequestBuilder requestBuilder) {
      this.context = context;
      this.executor = executor;
      this.initializer = initializer;
      this.remoteCallback = remoteCallback;
      this.requestBuilder = requestBuilder;
      this.rewardCache = rewardCache;
   }
}

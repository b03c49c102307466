/*
 * Factory that builds a new InterstitialAdLoader2 on each get call from six providers: a Context,
 * an Executor, an AdsInitializer, a RemoteCallbackProxy, a RewardCache and an AdRequestBuilder.
 * The providers are stored unchanged and queried only inside get, so each call fetches current
 * values rather than ones captured at construction.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider3 implements Factory {
  public final Provider3<Context> context;
  public final Provider3<Executor> executor;
  public final Provider3<AdsInitializer> initializer;
  public final Provider3<RemoteCallbackProxy> remoteCallbackProvider;
  public final Provider3<RewardCache> rewardCache;
  public final Provider3<AdRequestBuilder> requestBuilder;

  public ServiceProvider3(
      Provider3<Context> context,
      Provider3<Executor> executor,
      Provider3<AdsInitializer> initializer,
      Provider3<RemoteCallbackProxy> remoteCallbackProvider,
      Provider3<RewardCache> rewardCache,
      Provider3<AdRequestBuilder> requestBuilder) {
    this.context = context;
    this.executor = executor;
    this.initializer = initializer;
    this.remoteCallbackProvider = remoteCallbackProvider;
    this.rewardCache = rewardCache;
    this.requestBuilder = requestBuilder;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so context is fetched first and requestBuilder last,
    // in constructor parameter order.
    return new InterstitialAdLoader2(
        context.get(),
        executor.get(),
        initializer.get(),
        remoteCallbackProvider.get(),
        rewardCache.get(),
        requestBuilder.get());
  }
}

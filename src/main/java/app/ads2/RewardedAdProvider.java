/*
 * Supplies the loader used for rewarded ads, choosing one by a global integer flag. When the
 * flag's cached value is above zero, it gets or creates an adapter-cache component for the
 * Rewarded format. It then wraps a plain RequestComponentHolder in a PrefetchAdLoader that uses
 * that component's loader config and source on the default pool. Otherwise it returns a bare
 * RequestComponentHolder.
 */
package app.ads2;

import android.content.Context;

public final class RewardedAdProvider implements Factory {
  public final Provider3<Context> contextProvider;
  public final Provider3<AdRequestConfig> requestConfigProvider;
  public final Provider3<AdapterCache> adapterCacheProvider;

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    AdRequestConfig requestConfig = requestConfigProvider.get();
    AdapterCache adapterCache = adapterCacheProvider.get();
    Object requestComponentHolder;
    Flag<Integer> flag = Flags.Bc;
    // A value of 0 or less skips the prefetch path entirely.
    if (Globals.instance.importCache.get(flag).intValue() > 0) {
      AdLoader3 adLoader = new AdLoader3<>();
      AdLoader7 component = adapterCache.getOrCreate(
          AdFormat.Rewarded, context, requestConfig, new AdLoaderWrapper<>(adLoader));
      requestComponentHolder = new PrefetchAdLoader<>(new DelegatingRequestLoader<>(new RequestComponentHolder<>()), new CachedAdLoader<>(component.loaderConfig, ThreadPools.defaultPool), component.adLoaderSource, ThreadPools.defaultPool);
    } else {
      requestComponentHolder = new RequestComponentHolder<>();
    }
    // Both branches assign a newly built object, so this check passes.
    AdUtil.Common.checkNotNull(
        requestComponentHolder, "Cannot return null from a non-@Nullable @Provides method");
    return requestComponentHolder;
  }

  public RewardedAdProvider(Provider3<Context> contextProvider, Provider3<AdRequestConfig> requestConfigProvider, Provider3<AdapterCache> adapterCacheProvider) {
    this.contextProvider = contextProvider;
    this.requestConfigProvider = requestConfigProvider;
    this.adapterCacheProvider = adapterCacheProvider;
  }
}

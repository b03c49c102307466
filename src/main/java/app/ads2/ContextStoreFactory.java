/*
 * Factory that builds a new AdExposureTracker from a provided Context and the name held in a
 * provided ParamsHolder.
 */
package app.ads2;

import android.content.Context;

import Services.Logger2;

public final class ContextStoreFactory implements Factory {
  public final Provider3<Context> contextProvider;
  public final Provider3<ParamsHolder> ypProvider;

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    ParamsHolder paramsHolder = ypProvider.get();
    // A fresh tracker is created on every get() call, and paramsHolder must not be null.
    AdExposureTracker adExposureTracker = new AdExposureTracker(context, paramsHolder.name);
    // This check runs on a freshly constructed object, so it passes here.
    Logger2.checkNotNull(adExposureTracker, "Cannot return null from a non-@Nullable @Provides method");
    return (AdExposureTracker) adExposureTracker;
  }

  public ContextStoreFactory(ProvidesModule providesModule, Provider3<Context> provider, Provider3<ParamsHolder> provider2) {
    this.contextProvider = provider;
    this.ypProvider = provider2;
  }
}

/*
 * Builds a new BackgroundInitTask each time get is called. It pulls one value from each of nine
 * injected providers and passes them to the task's constructor. Nothing is cached, so every call
 * reads every provider again and returns a distinct task.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestBuilderProvider implements Provider2 {
  public final Provider3<Context> contextProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<AppSettingsResult> settingsProvider;
  public final Provider3<SdkVersion> signalsProvider;
  public final Provider3<app.core.SignalsConfig> requestConfigProvider;
  public final Provider3<AdWebViewFactory> storageProvider;
  public final Provider3<ContextInfo2> clockProvider;
  public final Provider3<UrlOpener> deviceProvider;
  public final Provider3<MapConfig> sessionProvider;

  /**
   * Only stores the nine providers here; none is read until get runs.
   */
  public AdRequestBuilderProvider(
      Provider3<Context> contextProvider,
      Provider3<Executor> executorProvider,
      Provider3<AppSettingsResult> settingsProvider,
      Provider3<SdkVersion> signalsProvider,
      Provider3<app.core.SignalsConfig> requestConfigProvider,
      Provider3<AdWebViewFactory> storageProvider,
      Provider3<ContextInfo2> clockProvider,
      Provider3<UrlOpener> deviceProvider,
      Provider3<MapConfig> sessionProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
    this.signalsProvider = signalsProvider;
    this.requestConfigProvider = requestConfigProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.deviceProvider = deviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Each provider is read exactly once per call, in the same order as the constructor
    // parameters, so any provider side effects happen in this order.
    Context context = contextProvider.get();
   Executor executor = executorProvider.get();
   AppSettingsResult appLoader = settingsProvider.get();
    SdkVersion clientInfo = signalsProvider.get();
    app.core.SignalsConfig requestConfig = requestConfigProvider.get();
    AdWebViewFactory adCache = storageProvider.get();
    ContextInfo2 clock = clockProvider.get();
    UrlOpener deviceInfoProvider = deviceProvider.get();
    MapConfig sessionIdProvider = sessionProvider.get();
    // Argument order must match BackgroundInitTask's constructor, and the local names differ from
    // the provider fields, for example storageProvider supplies adCache and sessionProvider
    // supplies sessionIdProvider.
    BackgroundInitTask result =
        new BackgroundInitTask(
            context,
            executor,
            appLoader,
            clientInfo,
            requestConfig,
            adCache,
            clock,
            deviceInfoProvider,
            sessionIdProvider);
    return result;
  }
}

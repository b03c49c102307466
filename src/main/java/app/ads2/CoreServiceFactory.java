/*
 * Holds ten providers and builds a new AdManager from them on each get(). Each call reads every
 * provider exactly once, in field order, and passes the values to the AdManager constructor in
 * that order. No AdManager is cached. Two calls share a dependency only if its provider returns
 * the same instance.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CoreServiceFactory implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<ConfigReader> configReaderProvider;
  public final Provider<AppSettingsResult> parserProvider;
  public final Provider<SdkVersion> sdkVersionProvider;
  public final Provider<SignalsConfig> adsRequesterProvider;
  public final Provider<ClientSession> cmsSessionProvider;
  public final Provider<Executor> httpExecutorProvider;
  public final Provider<ParamsHolder> adEventsDispatcherProvider;
  public final Provider<AttemptReporter> attemptReporterProvider;
  public final Provider<ScheduledExecutorService> timeoutExecutorProvider;

  /**
   * Each provider is stored as given. Nothing is read from them until get() is called.
   */
  public CoreServiceFactory(
      Provider<Context> contextProvider,
      Provider<ConfigReader> configReaderProvider,
      Provider<AppSettingsResult> parserProvider,
      Provider<SdkVersion> sdkVersionProvider,
      Provider<SignalsConfig> adsRequesterProvider,
      Provider<ClientSession> cmsSessionProvider,
      Provider<Executor> httpExecutorProvider,
      Provider<ParamsHolder> adEventsDispatcherProvider,
      Provider<AttemptReporter> attemptReporterProvider,
      Provider<ScheduledExecutorService> timeoutExecutorProvider) {
    this.contextProvider = contextProvider;
    this.configReaderProvider = configReaderProvider;
    this.parserProvider = parserProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.adsRequesterProvider = adsRequesterProvider;
    this.cmsSessionProvider = cmsSessionProvider;
    this.httpExecutorProvider = httpExecutorProvider;
    this.adEventsDispatcherProvider = adEventsDispatcherProvider;
    this.attemptReporterProvider = attemptReporterProvider;
    this.timeoutExecutorProvider = timeoutExecutorProvider;
  }

  /**
   * The result is typed as Object, so the caller casts it to AdManager. Reordering these arguments
   * would hand values to the wrong AdManager parameters.
   */
  @Override
  public Object get() {
    return new AdManager(
        contextProvider.get(),
        configReaderProvider.get(),
        parserProvider.get(),
        sdkVersionProvider.get(),
        adsRequesterProvider.get(),
        cmsSessionProvider.get(),
        httpExecutorProvider.get(),
        adEventsDispatcherProvider.get(),
        attemptReporterProvider.get(),
        timeoutExecutorProvider.get());
  }

}

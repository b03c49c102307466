/*
 * A Callable that holds the context, executor, settings and helpers for a background start. call()
 * passes the whole task to a new AppConfig, which reads these fields, then starts it and returns
 * it.
 */
package app.ads2;

import android.content.Context;

import app.core.SignalsConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class BackgroundInitTask implements Callable<Object> {
  public final Context context;
  public final Executor executor;
  public final AppSettingsResult config;
  public final SdkVersion appInfo;
  public final SignalsConfig factory;
  public final AdWebViewFactory session;
  public final ContextInfo2 listener;
  public final UrlOpener reporter;
  public final MapConfig metrics;

  /**
   * The settings are stored as config and the adapterFactory as factory.
   */
  public BackgroundInitTask(
      Context context,
      Executor executor,
      AppSettingsResult settings,
      SdkVersion appInfo,
      SignalsConfig adapterFactory,
      AdWebViewFactory session,
      ContextInfo2 listener,
      UrlOpener reporter,
      MapConfig metrics) {
    this.context = context;
    this.executor = executor;
    this.config = settings;
    this.appInfo = appInfo;
    this.factory = adapterFactory;
    this.session = session;
    this.listener = listener;
    this.reporter = reporter;
    this.metrics = metrics;
  }

  /**
   * Each call creates and starts a separate AppConfig. The result is typed as Object.
   */
  @Override
  public Object call() {
    AppConfig appConfig = new AppConfig(this);
    appConfig.start();
    return appConfig;
  }
}

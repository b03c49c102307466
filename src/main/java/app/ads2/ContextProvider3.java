/*
 * Builds a new ContextBridge on every get call from a context, an executor and a settings source,
 * each fetched from its provider at that moment.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextProvider3
   implements Factory <ContextBridge> {
  public final Provider3<Context> contextProvider;

  public final Provider3<Executor> executorProvider;

  public final Provider3<SettingsSource> settingsProvider;

  public ContextProvider3(
      Provider3<Context> contextProvider,
      Provider3<Executor> executorProvider,
      Provider3<SettingsSource> settingsProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ContextBridge get() {
    // The providers are asked in a fixed order on each call, and nothing is cached between calls.
    Context context = contextProvider.get();
    Executor executor = executorProvider.get();
    SettingsSource settings = settingsProvider.get();
    ContextBridge result = new ContextBridge(context, executor, settings);
    return result;
  }
}

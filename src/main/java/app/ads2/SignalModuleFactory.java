/*
 * Factory that, on each get, reads the current scheduler and signal settings from their providers
 * and builds a new SchedulerSignalProvider from them.
 */
package app.ads2;

public final class SignalModuleFactory implements Factory {
  public final Provider3<Scheduler> adConfigProvider;

  public final Provider3<SignalSettings> signalSettingsProvider;

  public SignalModuleFactory(Provider3<Scheduler> adConfigProvider,
      Provider3<SignalSettings> signalSettingsProvider) {
    this.adConfigProvider = adConfigProvider;
    this.signalSettingsProvider = signalSettingsProvider;
  }

  @Override
  public Object get() {
    return new SchedulerSignalProvider(adConfigProvider.get(), signalSettingsProvider.get());
  }
}

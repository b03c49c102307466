package app.ads2;

public final class EventDispatcherFactory implements Factory<EventDispatcher> {
  public final Provider3<ContextInfo2> entryProvider;
  public final Provider3<UrlOpener> executorSettingProvider;
  public final Provider3<Analytics> modelProvider;
  public final Provider3<Clock> specProvider;

  public EventDispatcherFactory(Provider3<ContextInfo2> entry, Provider3<UrlOpener> executorSetting, Provider3<Analytics> model, Provider3<Clock> spec) {
    this.entryProvider = entry;
    this.executorSettingProvider = executorSetting;
    this.modelProvider = model;
    this.specProvider = spec;
  }

  @Override
  public final EventDispatcher get() {
    return new EventDispatcher(entryProvider.get(), executorSettingProvider.get(), modelProvider.get(), specProvider.get());
  }
}

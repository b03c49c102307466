/*
 * Supplies a DebugLogger that is cached on the MediationConfig module. The first get call builds
 * it from the cache, message store and event bundle store, and later calls return that same
 * logger. All three providers are queried on every call, before the cached logger is checked.
 */
package app.ads2;

public final class SessionProvider2 implements Factory {
  public final MediationConfig module;

  public final Provider3<AppServices.Cache> firstProvider;

  public final Provider3<MessageStore> secondProvider;

  public final Provider3<EventBundleStore> thirdProvider;

  public SessionProvider2(MediationConfig module, Provider3<AppServices.Cache> firstProvider, Provider3<MessageStore> secondProvider, Provider3<EventBundleStore> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    MediationConfig module = this.module;
    AppServices.Cache cache = firstProvider.get();
    MessageStore messageStore = secondProvider.get();
    EventBundleStore eventBundleStore = thirdProvider.get();
    // The logger is created once and then kept on the module.
    if (module.debugLogger == null) {
      module.debugLogger = new DebugLogger(cache, messageStore, eventBundleStore);
    }
    DebugLogger debugLogger = module.debugLogger;
    AppServices.Logger2.checkNotNull(debugLogger, "Cannot return null from a non-@Nullable @Provides method");
    return debugLogger;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static SessionProvider2 create(MediationConfig module,
      Provider3<AppServices.Cache> firstProvider, Provider3<MessageStore> secondProvider,
      Provider3<EventBundleStore> thirdProvider) {
    return new SessionProvider2(module, firstProvider, secondProvider, thirdProvider);
  }
}

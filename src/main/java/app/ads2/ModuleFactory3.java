/*
 * Builds a new SessionModule on every get call from a session manager, an options builder and
 * settings, each drawn fresh from its provider.
 */
package app.ads2;

public final class ModuleFactory3 implements InstanceFactory {
  /**
   * Supplies the SessionManager passed first to SessionModule.
   */
  public final Provider3<SessionManager> jmProvider;
  public final Provider3<Options.Builder> builderProvider;
  /**
   * Supplies the Settings2 passed last to SessionModule.
   */
  public final Provider3<Settings2> guProvider;

  public ModuleFactory3(Provider3<SessionManager> navigatorProvider,
      Provider3<Options.Builder> builderProvider,
      Provider3<Settings2> tableOf) {
    this.jmProvider = navigatorProvider;
    this.builderProvider = builderProvider;
    this.guProvider = tableOf;
  }

  @Override
  public final Object get() {
    SessionManager manager = jmProvider.get();
    Options.Builder builder = builderProvider.get();
    Settings2 settings = guProvider.get();
    return new SessionModule(manager, builder, settings);
  }
}

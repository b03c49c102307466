/*
 * Exposes the module's appEventListeners set after a not-null check. The field is read on every
 * get, so a later reassignment of it is seen.
 */
package app.ads2;

import java.util.Set;

public final class SetProviderFactory implements Provider2 {
  public final MediationConfig module;

  @Override
  public final Object get() {
    Set<ExecutorBinding<ShutdownHook>> backgroundExecutor = module.appEventListeners;
    Services.Logger2.checkNotNullFromProvides(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return backgroundExecutor;
  }

  public SetProviderFactory(MediationConfig module) {
    this.module = module;
  }

    public static SetProviderFactory create(MediationConfig module) {
    SetProviderFactory result = new SetProviderFactory(module);
    return result;
  }
}

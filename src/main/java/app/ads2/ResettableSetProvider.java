/*
 * Factory that hands out the module's rewardedVideoListeners set after a not-null check.
 */
package app.ads2;

import java.util.Set;

public final class ResettableSetProvider implements Factory {
  public final MediationConfig module;

  public ResettableSetProvider(MediationConfig module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The module's own set reference is returned as is, not copied.
    Set<ExecutorBinding<Resettable>> listeners = module.rewardedVideoListeners;
    AppServices.Logger2.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    return listeners;
  }

  /**
   * Static shortcut that wraps the given module exactly as the constructor does.
   */
  public static ResettableSetProvider create(MediationConfig module) {
    return new ResettableSetProvider(module);
  }
}

/*
 * Factory that pairs the provided background listener with ThreadPools.backgroundPool in an
 * ExecutorBinding.
 */
package app.ads2;

public final class PairProvider implements Factory {
  public final Provider3<BackgroundListener> arg1Provider;
  public final ProvidesModule module;

  public PairProvider(ProvidesModule module, Provider3<BackgroundListener> provider3) {
    this.module = module;
    this.arg1Provider = provider3;
  }

  @Override
  public final Object get() {

    // A listener is requested and a new binding is built on every get, and the executor is always
    // the shared background pool.
    BackgroundListener listener = this.arg1Provider.get();
    ExecutorBinding binding = new ExecutorBinding<>(listener, ThreadPools.backgroundPool);
    AppServices.Logger2.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}

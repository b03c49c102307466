/*
 * Binds the BindingTarget from vwProvider to ThreadPools.backgroundPool in a new ExecutorBinding
 * on each get. The executor is fixed rather than injected, and resultCallback is not kept.
 */
package app.ads2;

public final class PairFactory implements Provider2 {
  public final Provider3<BindingTarget> vwProvider;

  public PairFactory(ResultCallback5 resultCallback, Provider3<BindingTarget> vwProvider) {
    this.vwProvider = vwProvider;
  }

  @Override
  public final Object get() {
    BindingTarget target = vwProvider.get();
    ExecutorBinding binding = new ExecutorBinding<>(target, ThreadPools.backgroundPool);
    Services.Logger2.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}

/*
 * Binds the NoOpAdListener2 from gvProvider to ThreadPools.immediatePool in a new ExecutorBinding
 * on every get, so each binding names that fixed pool.
 */
package app.ads2;

public final class SingleFactory implements Provider2 {
  public final Provider3<NoOpAdListener2> gvProvider;

  public SingleFactory(Provider3<NoOpAdListener2> gvProvider) {
    this.gvProvider = gvProvider;
  }

  @Override
  public final Object get() {
    NoOpAdListener2 listener = gvProvider.get();
    ExecutorBinding binding = new ExecutorBinding<>(listener, ThreadPools.immediatePool);
    Services.Logger2.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}

/*
 * Factory that takes one NoOpAdListener2 from its provider on each get call and returns a new
 * ExecutorBinding pairing it with ThreadPools.immediatePool.
 */
package app.ads2;

import Services.Logger2;

public final class KeyedProvider implements Factory {
  public final Provider3<NoOpAdListener2> provider;


  public KeyedProvider(Provider3<NoOpAdListener2> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    NoOpAdListener2 listener = provider.get();
        ExecutorBinding<NoOpAdListener2> binding = new ExecutorBinding<>(listener, ThreadPools.immediatePool);
        Logger2.requireNonNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}

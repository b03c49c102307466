/*
 * Builds a new ExecutorBinding on each get call, pairing the executor source from the provider
 * with the shared background thread pool.
 */
package app.ads2;

public final class BackgroundBindingProvider implements Factory {
  public final Provider3<ExecutorSource> source;

  public BackgroundBindingProvider(ResultCallback5 module, Provider3<ExecutorSource> source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    ExecutorBinding<ExecutorSource> binding =
        new ExecutorBinding<>(source.get(), ThreadPools.backgroundPool);
    AppServices.Logger2.checkNotNull(binding,
        "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}

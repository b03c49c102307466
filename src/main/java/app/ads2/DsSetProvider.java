package app.ads2;

import java.util.Set;

public final class DsSetProvider implements Factory {
  public final Provider3<Set<ExecutorBinding<ShutdownHook>>> provider;

  public DsSetProvider(Provider3<Set<ExecutorBinding<ShutdownHook>>> datasourcesProvider) {
    this.provider = datasourcesProvider;
  }

  @Override
  public Object get() {
    // The set is fetched on every get(), so each call yields a new ShutdownHookSet.
    Set<ExecutorBinding<ShutdownHook>> set = this.provider.get();
    return new ShutdownHookSet(set);
  }
}

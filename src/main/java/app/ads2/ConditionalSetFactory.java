/*
 * Provides a set of listener bindings gated by Flags.CONDITIONAL_FLAG. When the cached flag value
 * is true, the set holds one ExecutorBinding that pairs the FilteredAdEventListener with the
 * injected executor; otherwise it is empty.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ConditionalSetFactory implements Provider2 {
  public final Provider3<Executor> executorProvider;
  public final Provider3<FilteredAdEventListener> qBProvider;

  public ConditionalSetFactory(Provider3<Executor> executorProvider, Provider3<FilteredAdEventListener> qBProvider) {
    this.executorProvider = executorProvider;
    this.qBProvider = qBProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, even when the flag is off and neither value is
    // used.
    Executor executor = executorProvider.get();
    FilteredAdEventListener listener = qBProvider.get();
    Flag<Boolean> flag = Flags.CONDITIONAL_FLAG;
    Set bindings =
        Globals.instance.importCache.get(flag).booleanValue() ?
            Collections.singleton(new ExecutorBinding<>(listener, executor)) :
            Collections.emptySet();
    Services.Logger2.checkNotNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
    return bindings;
  }
}

/*
 * Provides the shared background thread pool as an Executor and refuses to return null.
 */
package app.ads2;

import java.util.concurrent.Executor;

/** Supplies the shared background executor. */
public final class ExecutorProvider3 implements ValueProvider {
  @Override
  public final Object get() {
    TaskExecutor executor = ThreadPools.backgroundPool;
    AppServices.Logger2.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the pool's TaskExecutor implements Executor.
    return (Executor) executor;
  }
}

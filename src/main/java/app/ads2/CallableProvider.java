/*
 * Submits the shared CallableHolder.callable to the injected scheduler on each provide call and
 * returns the scheduler's future. The scheduler must be a ListenableExecutorService or the cast
 * fails.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class CallableProvider implements AsyncProvider<VideoDecoderPropertiesWriter> {
  public final Scheduler buHolder;

  public CallableProvider(Scheduler buHolder) {
    this.buHolder = buHolder;
  }

  @Override
  public final ListenableFuture<VideoDecoderPropertiesWriter> provide() {
    Callable query = CallableHolder.callable;
    return ((ListenableExecutorService) buHolder).submitCallable(query);
  }
}

/*
 * Async provider that submits an AdRequestLoadTask, built from this loader's fields, to the
 * scheduler and returns its future.
 */
package app.ads2;

import java.util.List;

public final class AdRequestLoader implements AsyncProvider<ExperimentIdsWriter> {
  public ListUtils sender;
  public Scheduler executor;
  public List<String> urls;

  public AdRequestLoader(ListUtils listUtils, Scheduler scheduler, List<String> list) {
    this.sender = listUtils;
    this.executor = scheduler;
    this.urls = list;
  }

  @Override
  public final ListenableFuture<ExperimentIdsWriter> provide() {
    // The scheduler must be a ListenableExecutorService, or the cast throws a ClassCastException.
    return ((ListenableExecutorService) this.executor).submitCallable(
        new AdRequestLoadTask(this));
  }

}

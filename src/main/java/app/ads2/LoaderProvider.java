package app.ads2;

import android.content.Context;

public final class LoaderProvider implements AsyncProvider<FetchResult> {
  public final SignalTarget loaderParams;
  public final Scheduler cache;
  public final Context context;

  public LoaderProvider(SignalTarget loaderParams, Scheduler cache, Context context) {
    this.loaderParams = loaderParams;
    this.cache = cache;
    this.context = context;
  }

  @Override
  public ListenableFuture<FetchResult> provide() {
    // cache must be a ListenableExecutorService at runtime; the fetch runs on it and the returned future
    // completes later.
    return ((ListenableExecutorService) cache).submitCallable(new FetchTask(this));
  }
}

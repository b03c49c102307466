/*
 * Starts an ad content fetch and returns a pending InputStream result. Unless the ad unit is
 * cacheable, a TimeoutStreamCallable runs on the I/O executor, and ExecutionException failures
 * from it are mapped by ExecutionExceptionMapper on the UI executor. A RequestMapper then handles
 * ExceptionWrapper failures of either path, also on the UI executor.
 */
package app.ads2;

import android.os.Binder;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ContentFetcher {
  public final TaskExecutor ioExecutor;
  public final TaskExecutor uiExecutor;
  public final RemoteAdRequestClient responseCache;
  public final Provider2<RequestDispatcher> cacheProvider;

  public ContentFetcher(
      TaskExecutor ioExecutor,
      TaskExecutor uiExecutor,
      RemoteAdRequestClient RemoteAdRequestClient,
      Provider2<RequestDispatcher> cacheProvider) {
    this.ioExecutor = ioExecutor;
    this.uiExecutor = uiExecutor;
    this.responseCache = RemoteAdRequestClient;
    this.cacheProvider = cacheProvider;
  }

  public final PendingResult<InputStream> fetch(AdRequestInfoParcel request) {
    String url = request.adUnit;
    Services.Cache cache = AdsCore.ServiceLocator.instance.clock;
    // A cacheable ad unit never reaches the I/O executor: the chain starts as an already failed
    // future carrying INTERNAL_ERROR, so its outcome depends on how RequestMapper treats that
    // error.
    boolean cacheable = Services.Cache.isCacheable(url);
    PendingResult curr;
    if (cacheable) {
      ExceptionWrapper error =
          new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR);
      curr = new ImmediateFutures.Failed<>(error);
    } else {
      TaskExecutor io = this.ioExecutor;
      TimeoutStreamCallable callable =
          new TimeoutStreamCallable(this, request);
      curr =
          ListenableFutures.transform(
              ((ListenableExecutorService) io).submitCallable(callable), ExecutionException.class, ExecutionExceptionMapper.instance, uiExecutor);
    }
    Class errorClass = ExceptionWrapper.class;
    // Read here on the calling thread and captured in the mapper, because once the work continues
    // on another executor the Binder calling uid no longer describes this caller.
    int callingUid = Binder.getCallingUid();
    RequestMapper mapper = new RequestMapper(this, request, callingUid);
    return ListenableFutures.transform(curr, errorClass, mapper, uiExecutor);
  }
}

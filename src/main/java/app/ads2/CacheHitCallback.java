/*
 * Logs the outcome of a cache-hit notification; the constructor's loader is not stored and failure
 * causes are dropped.
 */
package app.ads2;

public final class CacheHitCallback
   implements Callback10 <Void> {
  public CacheHitCallback(CachedAdLoader loader) {}

  @Override
  public void onSuccess(Void ignoredResult) {
    Logs.Default.log("Notification of cache hit successful.");
  }

  @Override
  public void onFailure(Throwable t) {
    Logs.Default.log("Notification of cache hit failed.");
  }
}

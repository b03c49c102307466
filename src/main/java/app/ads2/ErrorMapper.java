/*
 * Maps a failure to a replacement future: invoke asks the handler's error factory for a future
 * built from the stored task and request code.
 */
package app.ads2;

public final class ErrorMapper implements RpcCall {
  public final ResponseLoader handler;
  public final AdRequestInfoParcel task;
  public final int requestCode;

  public ErrorMapper(ResponseLoader handler, AdRequestInfoParcel task, int requestCode) {
    this.handler = handler;
    this.task = task;
    this.requestCode = requestCode;
  }

  @Override
  public final AsyncResult invoke(Object o) {
			Throwable t = (Throwable) o;
    return handler.errorFactory.get().createFuture(task, requestCode);
  }
}

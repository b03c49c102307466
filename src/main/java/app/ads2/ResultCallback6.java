/*
 * Passes a future's outcome to the owner's uploader: true on success and false on any failure; the
 * success value is cast but unused.
 */
package app.ads2;

public final class ResultCallback6 implements Callback
{
  public final RequestPipeline owner;

  public ResultCallback6(RequestPipeline owner) 
  {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object result) 
  {
    AdRequestInfoParcel adRequestInfoParcel = (AdRequestInfoParcel) result;
    this.owner.uploader.setResult(true);
  }

  @Override
  public final void onFailure(Throwable th) 

  {
    this.owner.uploader.setResult(false);
  }
}

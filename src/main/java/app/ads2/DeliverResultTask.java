/*
 * Runnable that hands a stored result to the callback reached through the owner's holder, so the
 * delivery can be posted to an executor.
 */
package app.ads2;

public final class DeliverResultTask implements Runnable {
  public final AdEventOwner owner;
  public final AppEventData result;

  @Override
  public final void run() {
    owner.holder.callback.onResult(result);
  }

  public DeliverResultTask(AdEventOwner owner, AppEventData result) {
    this.owner = owner;
    this.result = result;
  }
}

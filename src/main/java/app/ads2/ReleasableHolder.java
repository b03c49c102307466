/*
 * On shutdown, closes the web view's releasable if getReleasable returns one; a null result means
 * there is nothing to close.
 */
package app.ads2;

public final class ReleasableHolder
   implements ShutdownHook {
  public final AdWebView holder;

  public ReleasableHolder(AdWebView holder) {
    this.holder = holder;
  }

  @Override
  public void onShutdown() {
    AdWebView holder = this.holder;
    if (holder.getReleasable() != null) {
      holder.getReleasable().close();
    }
  }
}

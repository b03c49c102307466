/*
 * Runnable that calls disconnect on the stored connector on whichever thread runs it.
 */
package app.ads2;

public final class ClosePageTask implements Runnable {

  public final CacheServiceConnector owner;

  @Override
  public final void run() {
    owner.disconnect();
  }

  public ClosePageTask(CacheServiceConnector owner) {
    this.owner = owner;
  }
}

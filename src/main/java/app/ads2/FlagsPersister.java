/*
 * Runnable that asks the flag manager's store to persist and passes the returned task to trackTask
 * with the label "persistFlags".
 */
package app.ads2;

public final class FlagsPersister implements Runnable {
  public final FlagManager service;

  public FlagsPersister(FlagManager flagManager) {
    this.service = flagManager;
  }

  @Override
  public final void run() {
    AppServices.Util.trackTask(service.flagStore.persist(), "persistFlags");
  }

}

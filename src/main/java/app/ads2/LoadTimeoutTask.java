/*
 * Rejects a pending request whose loaded message has not arrived in time, destroys its connection
 * on the default thread pool and logs a warning.
 */
package app.ads2;

public final class LoadTimeoutTask implements Runnable {
    public final Lifecycle connection;
    public final AdConfig pendingState;
    public final RequestInfo manager;
    @Override
    public final void run() {
          Object obj = manager.lock;
          // Holding the manager's lock keeps the state check and the reject together. States -1
          // and 1 leave everything untouched.
          synchronized (obj) {
              if (pendingState.getState() == -1 || pendingState.getState() == 1) {
                  return;
              }
              // Reject the request
              pendingState.reject();
              ThreadPools.defaultPool.execute(connection::destroy);
              AdsUtil.ParcelUtils.logWarning("Could not receive loaded message in a timely manner. Rejecting.");
          }
      }

  public LoadTimeoutTask(RequestInfo manager, AdConfig pendingState, Lifecycle connection) {
          this.manager = manager;
          this.pendingState = pendingState;
          this.connection = connection;
      }
}

/*
 * Runs a PackManager step over a list of pack names as a ValueSupplier. The only constructor sets
 * mode 1, so get() returns processPacks. With mode 0, get() instead maps each pack to a status,
 * setting cancelable sessions to 6 and scheduling a SessionCancelTask on the manager's executor.
 */
package app.archive;

import ipc.ExecutorHolder;
import status.StatusChecks;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PackCancelTask implements ValueSupplier {
  public final int mode;
  public final PackManager manager;
  public final List packNames;

  public PackCancelTask(PackManager manager, List packNames, byte[] marker) {
    mode = 1;
    this.manager = manager;
    this.packNames = packNames;
  }

  @Override
  public Object get() {
    if (mode != 0) {
      return manager.processPacks(packNames);
    }
    Map<String, Integer> cancelled = new HashMap<>();
    Map<String, SessionState> sessions = manager.getSessionStates(packNames);
    for (String packName : (List<String>) packNames) {
      SessionState session = sessions.get(packName);
      if (session == null) {
        // A pack with no session reports status 8 and skips the cancel attempt.
        cancelled.put(packName, 8);
        continue;
      }
      if (StatusChecks.isCancelable(session.state.status)) {
        try {
          // The status changes before scheduling, so the value recorded below is 6 even though the
          // cancel runs later.
          session.state.status = 6;
          ((Executor) ((ExecutorHolder) manager.executorRef).get()).execute(new SessionCancelTask(manager, session));
          manager.pendingCancels.add(packName);
        } catch (AssetPackException e) {
          PackManager.LOGGER.log(4, "Session %d with pack %s does not exist, no need to cancel.", session.sessionId, packName);
        }
      }
      cancelled.put(packName, session.state.status);
    }
    return cancelled;
  }
}

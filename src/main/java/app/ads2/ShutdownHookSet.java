/*
 * ListenerSet of shutdown hooks whose dispatchOnce calls onShutdown on the registered hooks only
 * the first time it runs.
 */
package app.ads2;

import java.util.Set;

public final class ShutdownHookSet extends ListenerSet<ShutdownHook> {
  public boolean dispatched = false;

  public ShutdownHookSet(Set<ExecutorBinding<ShutdownHook>> set) {
    super(set);
  }

  // Notifies the listeners only on the first call.
  public final synchronized void dispatchOnce() {
    if (!dispatched) {
      notifyListeners(ShutdownHook::onShutdown);
      // The flag is set only after notifying returns, so if a hook throws, the flag stays false
      // and a later call notifies again; synchronization makes concurrent callers wait their turn.
      dispatched = true;
    }
  }
}

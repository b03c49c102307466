package app.ads2;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Notifies listeners once when the state allows it. */
public final class LifecycleStarter extends ListenerSet<State> implements
                                                                   ShutdownHook,
                                                                   Callback6 {
  public final Analytics state;
  /*
   * Set by the first call that passes the flag check, so listeners are
   * notified at most once.
   */
  public AtomicBoolean   started = new AtomicBoolean();

  public LifecycleStarter(Set<ExecutorBinding<State>> set,
                              Analytics state) {
  super(set);
        this.state = state;
  }

    @Override
    public void onShutdown() {
        int status = this.state.status;
        // Statuses 2, 4 and 5 trigger on shutdown, and status 1 triggers on completion. Any other
        // status does nothing.
        if (status == 2 || status == 5 || status == 4) {
            tryStart();
        }

    }

  @Override
  public void onComplete() {
      Analytics analytics = this.state;
        int st = analytics.status;
        if (st == 1) {
            tryStart();
        }

    }


    /** Notifies listeners when the flag is on and the metadata kind is 3. */
    public void tryStart() {
        // The flag is read first, so while it is off, started stays clear and a later call can
        // still notify.
        if (Globals.instance.importCache.read(Flags.flagKey).booleanValue() &&
            this.started.compareAndSet(false, true)) {
            // Started is already set here. If the metadata is null or not kind 3 at that first
            // call, listeners are never notified later.
            AdMetadata md = this.state.metadata;
            if (md != null && md.kind == 3) {
                this.notifyListeners(new ShowItemsAction(this));
            }

        }
    }
}

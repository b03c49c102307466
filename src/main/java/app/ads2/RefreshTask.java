package app.ads2;

/** Fires when a {@link TimeoutScheduler2}'s timer runs out: its listeners refresh their ads. */
public final class RefreshTask implements Runnable {
    public final TimeoutScheduler2 owner;

    public RefreshTask(TimeoutScheduler2 owner, Object unused) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.refresh();
    }
}

package app.ads2;

/** Tells a listener (Logger5) that a chain's step has been built: logDebug. */
public final class StartedNotifier implements ListenerRegistrar {
    public final ForwardingFuture future;

    public StartedNotifier(ForwardingFuture future) {
        this.future = future;
    }

    @Override
    public final void notify(Object obj) {
        ((Logger5) obj).logDebug((ResultData) this.future.owner, this.future.label);
    }
}

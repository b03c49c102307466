package app.ads2;

/** Tells a listener (Logger5) that the step's input is in, so the step runs: logInfo. */
public final class CompletedNotifier implements ListenerRegistrar {
    public final ForwardingFuture future;

    public CompletedNotifier(ForwardingFuture future) {
        this.future = future;
    }

    @Override
    public final void notify(Object obj) {
        ((Logger5) obj).logInfo((ResultData) this.future.owner, this.future.label);
    }
}

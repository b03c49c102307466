/*
 * Reports a stored failure to each notified Logger5, passing the future's owner as ResultData
 * along with its label.
 */
package app.ads2;

public final class ErrorNotifier implements ListenerRegistrar {
    public final ForwardingFuture future;
    public final Throwable failure;

    public ErrorNotifier(ForwardingFuture forwardingEvent, Throwable th) {
        this.future = forwardingEvent;
        this.failure = th;
    }

    /**
     * The argument must be a Logger5 and the owner a ResultData, or the casts throw.
     */
    @Override
    public final void notify(Object obj) {
        ((Logger5) obj).logError((ResultData) this.future.owner, this.future.label, this.failure);
    }
}

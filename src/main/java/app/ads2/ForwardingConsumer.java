package app.ads2;

/** Passes the owner and label of its {@link ForwardingFuture} to the {@link Logger5} it is given. */
public final class ForwardingConsumer implements ListenerRegistrar {
  public final ForwardingFuture future;

  public ForwardingConsumer(ForwardingFuture forwardingFuture) {
    this.future = forwardingFuture;
  }

  @Override
  public final void notify(Object obj) {
    // The argument must be a Logger5 and the future's owner a ResultData, or the casts throw
    // ClassCastException.
    ForwardingFuture forwardingFuture = this.future;
    ((Logger5) obj).logWarning((ResultData) forwardingFuture.owner, forwardingFuture.label);
  }
}

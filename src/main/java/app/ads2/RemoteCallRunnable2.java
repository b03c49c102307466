package app.ads2;

public final class RemoteCallRunnable2 implements Runnable {
    public final ChainedFuture owner;
    public final ForwardingFuture listener;

    public RemoteCallRunnable2(ChainedFuture owner, ForwardingFuture listener) {
      this.owner = owner;
      this.listener = listener;
    }

    @Override
    public final void run() {
        ChainedFuture owner = this.owner;
        ForwardingFuture listener = this.listener;
        // The owner's unwrapped executor must be an EventDispatcher7, or the cast fails at run
        // time.
        EventDispatcher7 dispatcher = (EventDispatcher7) Unwrapper.get(owner.executor);
        dispatcher.dispatchCompleted(listener);
    }
}

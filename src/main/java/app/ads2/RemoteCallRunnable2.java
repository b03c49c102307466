/*
 * When run, looks up the event dispatcher for the owner future's dispatchers and tells it that the
 * paired forwarding future has completed.
 */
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
        // The owner's dispatchers hand the event to their listener dispatcher.
        EventDispatcher7 dispatcher = Dispatchers.dispatcherOf(owner.dispatchers);
        // The notice goes out on whatever thread executes this runnable.
        dispatcher.dispatchCompleted(listener);
    }
}

/*
 * Shared Callback4 whose accept casts its argument to RemoteCallbackProxy and does nothing else.
 */
package app.ads2;

public final class NoOpConsumer implements Callback4 {
    public static final Callback4 INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        RemoteCallbackProxy remoteCallbackProxy = (RemoteCallbackProxy) obj;
    }
}

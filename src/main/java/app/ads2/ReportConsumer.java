/*
 * Takes a RemoteCallbackProxy and has Logger2.notifyTarget invoke onEvent on its remote listener;
 * INSTANCE is shared.
 */
package app.ads2;

public final class ReportConsumer implements Callback4 {
    public static final Callback4 INSTANCE = new ReportConsumer();

    @Override
    public final void accept(Object obj) {
        AppServices.Logger2.notifyTarget(((RemoteCallbackProxy) obj).remote, RemoteEventListener::onEvent);
    }
}

/*
 * Shared callback that casts its argument to RemoteCallbackProxy and passes each of its listeners
 * to AdEventListener::onEvent through Logger2.forEach.
 */
package app.ads2;

import Services.Logger2;

public final class ForEachConsumer implements Callback4 {
    public static final Callback4 INSTANCE = new ForEachConsumer();

    @Override
    public final void accept(Object obj) {
        Logger2.forEach(((RemoteCallbackProxy) obj).listeners, AdEventListener::onEvent);
    }
}

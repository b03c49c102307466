/*
 * Ends a script session on a MessageBridge: it logs, removes each registered handler from the
 * bridge's delegate under its key, and then empties the bridge's own list of handlers.
 */
package app.ads2;

import java.util.AbstractMap;

public final class SessionEndHandler implements ResultCallback8 {
    public SessionEndHandler(LazyInitializer lazyInitializer) {
    }

    @Override
    public final void accept(Object object) {
        ParcelUtils.Logger.log("Ending javascript session.");
        MessageBridge messageBridge = (MessageBridge) object;
        for (AbstractMap.SimpleEntry entry : messageBridge.messageHandlers) {
            String valueOf = String.valueOf(((AttributeHandler) entry.getValue()).toString());
            // Both branches log the same prefix, followed by the handler text when that text is
            // not empty.
            ParcelUtils.Logger.log(valueOf.length() != 0 ? "Unregistering eventhandler: ".concat(valueOf) : new String("Unregistering eventhandler: "));
            messageBridge.delegate.removeMessageHandler((String) entry.getKey(), (AttributeHandler) entry.getValue());
        }
        // Clearing after the loop, not inside it, avoids changing the list while it is being
        // iterated.
        messageBridge.messageHandlers.clear();
    }
}

/*
 * Wraps a MessageRouter and exposes it as both a ScriptMessenger and a ScriptResponder. Handler
 * registration and logging pass straight to the delegate, while the emit and put calls go through
 * AppServices.logger2 with this bridge as the target. Each handler added or removed here is
 * mirrored in messageHandlers as a name-and-handler pair, so the bridge records which
 * registrations it made.
 */
package app.ads2;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class MessageBridge implements ScriptMessenger, ScriptResponder {

    public final MessageRouter delegate;
    public final HashSet<AbstractMap.SimpleEntry<String, AttributeHandler<? super MessageRouter>>> messageHandlers;

    public MessageBridge(final MessageRouter delegate) {
        super();
        this.delegate = delegate;
        this.messageHandlers = new HashSet<AbstractMap.SimpleEntry<String, AttributeHandler<? super MessageRouter>>>();
    }

    @Override
    public final void logMessage(final String s) {
        this.delegate.logMessage(s);
    }

    @Override
    public final void putValue(final String s, final String s2) {
        AppServices.logger2.dispatchValue(this, s, s2);
    }

    @Override
    public final void emitEventMap(final String s, final Map map) {
        AppServices.logger2.dispatchEventMap(this, s, map);
    }

    @Override
    public final void removeMessageHandler(final String s, final AttributeHandler<? super MessageRouter> attributeHandler) {
        this.delegate.removeMessageHandler(s, attributeHandler);
        // SimpleEntry compares by key and value, so a new entry with the same name and handler
        // matches and removes the stored one. A pair that was never added leaves the set
        // unchanged.
        this.messageHandlers.remove(new AbstractMap.SimpleEntry<String, AttributeHandler<? super MessageRouter>>(s, attributeHandler));
    }

    @Override
    public final void emitEvent(final String s, final JSONObject jsonObject) {
        AppServices.logger2.dispatchEvent(this, s, jsonObject);
    }

    @Override
    public final void addMessageHandler(final String s, final AttributeHandler<? super MessageRouter> attributeHandler) {
        this.delegate.addMessageHandler(s, attributeHandler);
        // Adding the same name and handler twice keeps one set entry, even though the delegate
        // receives both calls.
        this.messageHandlers.add(new AbstractMap.SimpleEntry<String, AttributeHandler<? super MessageRouter>>(s, attributeHandler));
    }

    @Override
    public final void emitEventJsonSilently(final String s, final JSONObject jsonObject) {
        AppServices.logger2.dispatchEventSilently(this, s, jsonObject);
    }
}

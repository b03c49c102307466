/*
 * Forwards any event to its owner's handler while the owner is still reachable. The weak reference
 * lets the owner be collected, after which events are dropped.
 */
package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener2 implements AttributeHandler<Object> {
    public WeakReference<EventOwner> listenerRef;

    public WeakEventListener2(EventOwner owner, Helper helper) {
        listenerRef = new WeakReference<>(owner);
    }

    @Override
    public final void handle(Object event, Map<String, String> params) {
        EventOwner owner = listenerRef.get();
        if (owner == null) {
            return;
        }
        // The event object and its parameters are not passed on.
        owner.handler.handle();
    }
}

package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Listens to the eventName field of a message and resets the owner when the name is empty.
 */
public final class WeakEventListener implements AttributeHandler<Object> {
    public WeakReference<Constants5> pwRef;

    public WeakEventListener(Constants5 pw, EventSource eventSource) {
        this.pwRef = new WeakReference<>(pw);
    }

    @Override
    public void handle(Object handler, Map<String, String> map) {
        Constants5 pw = this.pwRef.get();
        if (pw != null && "".equals(map.get("eventName"))) {
            pw.resettable.reset();
        }
    }
}

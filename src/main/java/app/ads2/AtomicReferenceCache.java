/*
 * Hands out one shared AtomicReference per string key, creating it empty on first request so every
 * caller asking for that key works on the same instance.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceCache<T> {
    public final Map<String, AtomicReference<T>> references = new HashMap<String, AtomicReference<T>>();

    public final AtomicReference<T> get(String key) {
        synchronized (this) {
            if (!this.references.containsKey(key)) {
                AtomicReference<T> atomicReference = new AtomicReference<T>();
                this.references.put(key, atomicReference);
            }
            return this.references.get(key);
        }
    }
}

/*
 * Hands out a cached read-only copy of a public mutable string map.
 */
package app.ads2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyStringMap {
    public final Map<String, String> mutableMap = new HashMap<>();
    public Map<String, String> unmodifiableMap;

    public LazyStringMap() {
    }

    public synchronized Map<String, String> getUnmodifiableMap() {
        if (unmodifiableMap == null) {
            // Copied once on the first call; later edits to mutableMap never appear in the
            // returned map.
            unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(mutableMap));
        }
        return unmodifiableMap;
    }
}

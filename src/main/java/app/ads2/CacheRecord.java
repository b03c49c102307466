/*
 * Mutable record of cached content, timing fields and headers; headers start as an empty immutable
 * map rather than null.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheRecord {
    public List<CacheItem> items;
    public byte[] payload;
    public long timestamp;
    public String label;
    public long expiry;
    public long startTime;
    public long endTime;
    public Map<String, String> headers = Collections.emptyMap();
}

package app.ads2;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The device info cache: each context's last snapshot, with when it was taken. CacheLookupTask
 * reuses an entry until it expires, then takes and keeps a new one.
 */
public final class AdLoader5 {
    public final Map<Context, AdTiming> entries = new WeakHashMap<>();
}

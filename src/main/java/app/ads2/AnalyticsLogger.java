package app.ads2;

import android.content.Context;

/** What ServiceFactory5 builds: the context, its info, the ping cache and the map config. */
public final class AnalyticsLogger {
    public final Context context;
    public final ContextInfo2 contextInfo;
    public final Cache cache;
    public final MapConfig mapConfig;

    public AnalyticsLogger(Context context, ContextInfo2 contextInfo, Cache cache, MapConfig mapConfig) {
        this.context = context;
        this.contextInfo = contextInfo;
        this.cache = cache;
        this.mapConfig = mapConfig;
    }
}

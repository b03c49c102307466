/*
 * Stores its inputs in final fields and does nothing else; it computes no value from them.
 */
package app.ads2;

import android.content.Context;

/** An ad request as AdRequestFactory builds it: the six inputs it is made from. */
public final class AdRequestImpl {
    public final Context context;
    public final Contributor contributor;
    public final MapConfig mapConfig;
    public final AdRequestSettings settings;
    public final Analytics analytics;
    public final ContextInfo2 contextInfo;

    /**
     * Arguments are kept exactly as given, with no copying and no null checks.
     */
    public AdRequestImpl(Context context, Contributor contributor, MapConfig mapConfig, AdRequestSettings settings,
            Analytics analytics, ContextInfo2 contextInfo) {
        this.context = context;
        this.contributor = contributor;
        this.mapConfig = mapConfig;
        this.settings = settings;
        this.analytics = analytics;
        this.contextInfo = contextInfo;
    }
}

package app.ads2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The timing of an ad web view's load: each tick that the web view marks (Services.Logger2.logEvent)
 * with the time it was marked. Its upload to the ad service is not rebuilt, so the ticks stay here.
 * ViewHost reads the ticks as session, AdWebViewClient as url.
 */
public final class LoadInfo {
    public final Map<String, Long> session = new LinkedHashMap<>();
    public final Map<String, Long> url = session;
}

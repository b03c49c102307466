package app.ads2;

import org.json.JSONObject;

import java.util.List;

/**
 * The ad's response as the web view is given it with its load timing (setTiming) and reports it
 * (getAnalytics); the web view reads nothing of it. The event bundle store keys its events by id
 * and reports each under its name with its parameters. Its web view's tracking: whether its click
 * URLs were already tracked, and whether it reports tracking events itself rather than through
 * pings; and the three flags that FlagsHolder exposes.
 */
public class Analytics {
    public String id;
    /** The ad's format as the response gives it (AdShower reads it). */
    public int format;
    public String name;
    public JSONObject params;
    public boolean tracked;
    /** The URLs that are pinged when the ad is tracked (TrackingInfo holds them). */
    public List<String> trackingUrls;
    /** Whether the ad's view is live: ViewTracker then throttles by the flags, and the web view is enabled. */
    public boolean enabled;
    public boolean usesEventReporting;
    public boolean continueFlag;
    public boolean throwFlag;
    public boolean switchFlag;
    /** The ad unit that the adapter loads, and the ad's HTML response with its base URL. */
    public String adUnitId;
    public AdResponseParser response;
    /** The ad sizes that the response gives, first the one that the ad is shown in. */
    public List<AdSizeSpec> adSizeSpecs;
}

package app.ads2;

import org.json.JSONObject;

/**
 * The ad's response as the web view is given it with its load timing (setTiming) and reports it
 * (getAnalytics); the web view reads nothing of it. The event bundle store keys its events by id
 * and reports each under its name with its parameters. Its web view's tracking: whether its click
 * URLs were already tracked, and whether it reports tracking events itself rather than through
 * pings; and the three flags that FlagsHolder exposes.
 */
public class Analytics {
    public String id;
    public String name;
    public JSONObject params;
    public boolean tracked;
    public boolean usesEventReporting;
    public boolean continueFlag;
    public boolean throwFlag;
    public boolean switchFlag;
    /** The ad unit that the adapter loads, and the ad's HTML response with its base URL. */
    public String adUnitId;
    public AdResponseParser response;
}

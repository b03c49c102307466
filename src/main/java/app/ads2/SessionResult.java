package app.ads2;

/**
 * What the ad's response says of its web view's tracking: whether its click URLs were already
 * tracked, and whether it reports tracking events itself rather than through pings.
 */
public class SessionResult {
    public boolean tracked;
    public boolean usesEventReporting;
}

package app.ads2;

/**
 * The ad's response as the web view is given it with its load timing (setTiming) and reports it
 * (getAnalytics); the web view reads nothing of it.
 */
public class Analytics {
}

/*
 * Records request outcomes into ErrorTracker's delegate, but only while the errorTrackingEnabled
 * flag is set. On success it records the request's keywords and package info. On failure it
 * records a number taken from the error message.
 */
package app.ads2;

import java.util.regex.Matcher;

public final class ErrorMatchListener implements Callback {
    public final ErrorTracker tracker;

    public ErrorMatchListener(ErrorTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdRequest adRequest = (AdRequest) obj;
        if (((Boolean) Globals.instance.importCache.get(Flags.errorTrackingEnabled)).booleanValue()) {
            ErrorTracker.delegate(tracker).recordValue(adRequest.requestInfo.adRequest.keywords);
            ErrorTracker.delegate(tracker).recordPackage(adRequest.requestInfo.adRequest.packageInfo);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (((Boolean) Globals.instance.importCache.get(Flags.errorTrackingEnabled)).booleanValue()) {
            // The whole message must match the tracker's pattern. Group 1 is then parsed as a
            // decimal int, and parseInt throws NumberFormatException if it is not one.
            Matcher matcher = ErrorTracker.pattern.matcher(throwable.getMessage());
            if (matcher.matches()) {
                String value = matcher.group(1);
                ErrorTracker.delegate(tracker).recordValue(Integer.parseInt(value));
            }
        }
    }
}

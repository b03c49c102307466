/*
 * Feeds the outcomes of an HttpErrorFetcher's requests into its timeout policy, but only while the
 * statusTrackingEnabled flag reads true. A success copies the status code and request count from
 * the response config. A failure tries to pull a status code out of the error message.
 */
package app.ads2;

import java.util.regex.Matcher;

public final class MessageErrorHandler implements Callback10 {

    public final HttpErrorFetcher owner;

    @Override
    public final void onSuccess(Object object) {
        AdRequest adRequest = (AdRequest) object;
        Flag<Boolean> flag = Flags.statusTrackingEnabled;
        // The flag is read anew on each callback, so switching it changes behaviour for the very
        // next result.
        if (Globals.instance.importCache.getValue(flag).booleanValue()) {
            HttpErrorFetcher.getTimeoutPolicy(owner).setStatusCode(
                adRequest.response.config.statusCode);
            HttpErrorFetcher.getTimeoutPolicy(owner).setRequestCount(
                adRequest.response.config.requestCount);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        Flag<Boolean> flag = Flags.statusTrackingEnabled;
        if (Globals.instance.importCache.getValue(flag).booleanValue()) {
            String message = error.getMessage();
            // A null message leaves the policy unchanged.
            if (message == null) {
                return;
            }
            Matcher matcher = HttpErrorFetcher.ERROR_PATTERN.matcher(message);
            // The whole message must match ERROR_PATTERN. If group 1 then holds text that is not a
            // valid int, parseInt throws NumberFormatException out of this method.
            if (matcher.matches()) {
                String statusText = matcher.group(1);
                HttpErrorFetcher.getTimeoutPolicy(owner).setStatusCode(
                    Integer.parseInt(statusText));
            }
        }
    }

    public MessageErrorHandler(HttpErrorFetcher httpErrorFetcher) {
        this.owner = httpErrorFetcher;
    }
}

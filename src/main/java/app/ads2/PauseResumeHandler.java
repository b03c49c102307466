/*
 * Dispatches on the map's "action" value: "pause" calls onSignalsReady and "resume" calls
 * onSignalsFailed on the AdWebView. Any other or missing action does nothing, and the target must
 * be an AdWebView or the cast throws.
 */
package app.ads2;

import java.util.Map;

public final class PauseResumeHandler implements AttributeHandler {

    @Override
    public final void handle(final Object o, final Map map) {
        final AdWebView adWebView = (AdWebView) o;
        final String str = (String) map.get("action");
        if ("pause".equals(str)) {
            adWebView.onSignalsReady();
        }
        else if ("resume".equals(str)) {
            adWebView.onSignalsFailed();
        }
    }
}

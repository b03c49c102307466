/*
 * Feeds one listener five log calls and checks the session's entries: only the info, warning and
 * error calls for the configured SIGNALS step produce events, in call order, while the debug call
 * and the RENDERER step add nothing.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** A pipeline step's outcomes logged as the ad events that its trigger configuration names. */
public class AdEventLogTest {
    @Test
    public void stepOutcomesLogTheirConfiguredEvents() {
        ClientSession session = new ClientSession();
        // The map holds only SIGNALS, so RENDERER has no trigger configuration.
        FilteredAdEventListener listener = new FilteredAdEventListener(session, Collections.singletonMap(
                ResultData.SIGNALS, (TriggerConfig) new ConstantProvider().get()));
        listener.logInfo(ResultData.SIGNALS, "start");
        listener.logWarning(ResultData.SIGNALS, "done");
        listener.logError(ResultData.SIGNALS, "failed", new RuntimeException());
        listener.logDebug(ResultData.SIGNALS, "ignored");
        listener.logInfo(ResultData.RENDERER, "not configured");
        assertEquals(Arrays.asList(AdEventType.REQUEST_WILL_UPDATE_GMS_SIGNALS,
                AdEventType.REQUEST_DID_UPDATE_GMS_SIGNALS, AdEventType.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS),
                session.entries);
    }
}

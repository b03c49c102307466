package app.analytics;

import android.os.Bundle;

/** Makes the event that the measurement code logs of a name and parameters. */
public interface EventFactory {
    OriginInfo createEvent(String appId, String name, Bundle params, String origin, long timestamp, boolean system,
            boolean checkName, boolean fromApi);
}

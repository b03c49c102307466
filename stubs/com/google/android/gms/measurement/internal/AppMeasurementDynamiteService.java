package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/**
 * Stand-in for the measurement service of the services app, which this app doesn't have: only the
 * type of the event interceptor that the measurement code hands events to.
 */
public final class AppMeasurementDynamiteService {
    private AppMeasurementDynamiteService() {
    }

    /** Takes each event before it is logged: its name, origin, parameters and time. */
    public interface EventInterceptor {
        void interceptEvent(String name, String origin, Bundle params, long timestamp);
    }
}

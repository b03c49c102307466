package app.analytics;

import android.os.Bundle;

/** Adds the screen shown now to an event's parameters. */
public final class MeasurementService {
    private MeasurementService() {
    }

    /** The screen's name (_sn), class (_sc) and id (_si); only where the event has none, unless override. */
    public static void attachSession(UploadRecord screen, Bundle params, boolean override) {
        if (params == null || screen == null) {
            return;
        }
        if (!params.containsKey("_sc") || override) {
            if (screen.key != null) {
                params.putString("_sn", screen.key);
            } else {
                params.remove("_sn");
            }
            if (screen.path != null) {
                params.putString("_sc", screen.path);
            } else {
                params.remove("_sc");
            }
            params.putLong("_si", screen.size);
        } else if (override && screen.key == null) {
            params.remove("_sn");
        }
    }
}

/*
 * Formats names and bundles for log messages; names come back unchanged, and describeParams lists
 * each key with its value.
 */
package app.analytics;

import android.os.Bundle;

/** Writes event, parameter and user property names for the log; they are kept as given. */
public final class Scheduler extends InitializableComponent {
    public Scheduler(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final String describe(String eventName) {
        return eventName;
    }

    public final String describeUserProperty(String name) {
        return name;
    }

    public final String describeParams(Bundle params) {
        if (params == null) {
            return null;
        }
        StringBuilder text = new StringBuilder("Bundle[{");
        for (String key : params.keySet()) {
            // "Bundle[{" is 8 characters, so the separator goes in only after the first entry;
            // keys a and b holding 1 and 2 give Bundle[{a=1, b=2}] when keySet yields a first.
            if (text.length() != 8) {
                text.append(", ");
            }
            text.append(key).append('=').append(params.get(key));
        }
        return text.append("}]").toString();
    }
}

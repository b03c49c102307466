package app.analytics;

import android.content.SharedPreferences;

/**
 * Counts the measurement code's errors in the preferences over a window of intervalMillis,
 * keeping one of them (picked at random among them) to report.
 */
public final class HealthMonitor {
    public final MeasurementPrefs prefs;
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long intervalMillis;

    public HealthMonitor(MeasurementPrefs prefs, String prefix, long intervalMillis, Object unused) {
        this.prefs = prefs;
        this.startKey = prefix + ":start";
        this.countKey = prefix + ":count";
        this.valueKey = prefix + ":value";
        this.intervalMillis = intervalMillis;
    }

    public final long getStartTime() {
        return prefs.getPrefs().getLong(startKey, 0L);
    }

    /** Starts a new window now, with nothing counted. */
    public final void reset() {
        prefs.checkThread();
        long now = prefs.manager.clock.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.getPrefs().edit();
        editor.remove(countKey);
        editor.remove(valueKey);
        editor.putLong(startKey, now);
        editor.apply();
    }

    /** Counts one more error; each new one replaces the kept one with a chance of 1 in the count. */
    public final void record(String value) {
        prefs.checkThread();
        if (getStartTime() == 0L) {
            reset();
        }
        SharedPreferences shared = prefs.getPrefs();
        long count = shared.getLong(countKey, 0L) + 1;
        SharedPreferences.Editor editor = shared.edit();
        if (count == 1 || (prefs.manager.getPermissionHelper().getRandom().nextLong() & Long.MAX_VALUE) < Long.MAX_VALUE / count) {
            editor.putString(valueKey, value);
        }
        editor.putLong(countKey, count);
        editor.apply();
    }
}

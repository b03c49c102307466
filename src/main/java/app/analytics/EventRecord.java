/*
 * Holds one event's name, origin, parameter Bundle and timestamp, and converts to and from
 * EventParcel.
 */
package app.analytics;

import android.os.Bundle;

public final class EventRecord {

    public String name;
    public String origin;
    public Bundle params;
    public long timestamp;

    public EventRecord(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        // A null params becomes an empty Bundle, so a freshly built record never holds a null
        // params.
        this.params = params == null ? new Bundle() : params;
        this.timestamp = timestamp;
    }

    public static EventRecord fromEvent(EventParcel parcel) {
        return new EventRecord(parcel.name, parcel.origin, parcel.params.copyBundle(), parcel.timestamp);
    }

    /**
     * Wraps a shallow copy of params, so putting keys into this record's Bundle later does not
     * change the parcel; the parcel takes origin after the params.
     */
    public final EventParcel toParcel() {
        return new EventParcel(name, new BundleWrapper(new Bundle(params)), origin, timestamp);
    }

    @Override
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params;
    }
}

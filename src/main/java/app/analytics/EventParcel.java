package app.analytics;

/** {@link OriginInfo}, an event as a parcel, under the name the event records use. */
public final class EventParcel extends OriginInfo {
    public EventParcel(String name, BundleWrapper params, String origin, long timestamp) {
        super(name, params, origin, timestamp);
    }
}

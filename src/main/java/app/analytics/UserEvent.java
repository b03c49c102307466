/*
 * An immutable record of one event value for an app, checked when it is built.
 */
package app.analytics;

import ParcelUtil.ParcelWriter;

public final class UserEvent {

    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserEvent(String appId, String origin, String name, long timestamp, Object value) {
        // appId and name go through checkNotEmpty and value through checkNotNull before any field
        // is set, so a failed check leaves no object; origin and timestamp are not checked.
        ParcelWriter.checkNotEmpty(appId);
        ParcelWriter.checkNotEmpty(name);
        ParcelWriter.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}

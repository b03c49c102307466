/*
 * Immutable set of event and trigger fields that can cross process boundaries in a Parcel.
 * writeToParcel writes each field under a fixed numeric field ID inside an object header, and
 * ParcelableConfigCreator reads the same IDs back, so both sides must change together. ID 20 is
 * not used, and ID 21 holds the nullable Boolean, written only when it is non-null. Of the two
 * constructors, the first checks and normalizes its input for callers; the creator uses the
 * second, which assigns decoded values as they are.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ParcelUtil.ParcelWriter;

import safeparcel.ParcelableBase;

import java.util.List;

public final class ParcelableConfig extends ParcelableBase {

    /**
     * Creator that Parcel uses to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();
    public final String appId;
    public final String origin;
    public final String name;
    public final long creationTime;
    public final String triggerEventName;
    public final long timeToLive;
    public final long lastActiveTime;
    public final String timedOutEventName;
    public final boolean active;
    public final boolean triggerable;
    public final long triggerTimeout;
    public final String valueString;
    public final long expiryTime;
    public final String eventName;
    public final boolean savedState;
    public final boolean enabled;
    public final boolean flagged;
    public final int priority;
    public final long createdTime;
    public final List<String> eventParams;
    public final String superName;
    public final String throwName;
    public final Boolean booleanValue;

    /**
     * Caller-facing constructor: appId goes through checkNotEmpty first, and an empty origin is
     * stored as null, so "" becomes null while "app" is kept; creationTime is the fourth argument
     * here.
     */
    public ParcelableConfig(String appId, String origin, String name, long creationTime, String triggerEventName, long timeToLive, long lastActiveTime, String timedOutEventName, boolean active, boolean triggerable, String valueString, long expiryTime, long triggerTimeout, int priority, boolean savedState, boolean enabled, boolean flagged, String eventName, Boolean booleanValue, long createdTime, List<String> eventParams, String superName, String throwName) {
        ParcelWriter.checkNotEmpty(appId);
        this.appId = appId;
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTime = creationTime;
        this.triggerEventName = triggerEventName;
        this.timeToLive = timeToLive;
        this.lastActiveTime = lastActiveTime;
        this.timedOutEventName = timedOutEventName;
        this.active = active;
        this.triggerable = triggerable;
        this.valueString = valueString;
        this.expiryTime = expiryTime;
        this.triggerTimeout = triggerTimeout;
        this.priority = priority;
        this.savedState = savedState;
        this.enabled = enabled;
        this.flagged = flagged;
        this.eventName = eventName;
        this.booleanValue = booleanValue;
        this.createdTime = createdTime;
        this.eventParams = eventParams;
        this.superName = superName;
        this.throwName = throwName;
    }

    /**
     * Used by ParcelableConfigCreator with values exactly as read from the parcel, so it applies
     * no checks; its argument order differs from the other constructor, with creationTime after
     * triggerable.
     */
    public ParcelableConfig(String appId, String origin, String name, String triggerEventName, long timeToLive, long lastActiveTime, String timedOutEventName, boolean active, boolean triggerable, long creationTime, String valueString, long expiryTime, long triggerTimeout, int priority, boolean savedState, boolean enabled, boolean flagged, String eventName, Boolean booleanValue, long createdTime, List<String> eventParams, String superName, String throwName) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTime = creationTime;
        this.triggerEventName = triggerEventName;
        this.timeToLive = timeToLive;
        this.lastActiveTime = lastActiveTime;
        this.timedOutEventName = timedOutEventName;
        this.active = active;
        this.triggerable = triggerable;
        this.valueString = valueString;
        this.expiryTime = expiryTime;
        this.triggerTimeout = triggerTimeout;
        this.priority = priority;
        this.savedState = savedState;
        this.enabled = enabled;
        this.flagged = flagged;
        this.eventName = eventName;
        this.booleanValue = booleanValue;
        this.createdTime = createdTime;
        this.eventParams = eventParams;
        this.superName = superName;
        this.throwName = throwName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must be passed to endHeader after the last field.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.appId, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, this.triggerEventName, false);
        ParcelWriter.writeLong(parcel, 6, this.timeToLive);
        ParcelWriter.writeLong(parcel, 7, this.lastActiveTime);
        ParcelWriter.writeString(parcel, 8, this.timedOutEventName, false);
        ParcelWriter.writeBoolean(parcel, 9, this.active);
        ParcelWriter.writeBoolean(parcel, 10, this.triggerable);
        ParcelWriter.writeLong(parcel, 11, this.creationTime);
        ParcelWriter.writeString(parcel, 12, this.valueString, false);
        ParcelWriter.writeLong(parcel, 13, this.expiryTime);
        ParcelWriter.writeLong(parcel, 14, this.triggerTimeout);
        ParcelWriter.writeInt(parcel, 15, this.priority);
        ParcelWriter.writeBoolean(parcel, 16, this.savedState);
        ParcelWriter.writeBoolean(parcel, 17, this.enabled);
        ParcelWriter.writeBoolean(parcel, 18, this.flagged);
        ParcelWriter.writeString(parcel, 19, this.eventName, false);
        Boolean bool = this.booleanValue;
        // A null Boolean writes no field 21 at all, so the reader keeps its null default; a
        // non-null one is a 4-byte int, 1 for true and 0 for false.
        if (bool != null) {
            // The size 4 given here must match the single writeInt that follows, because this
            // value is written by hand.
            ParcelWriter.writeSizeHeader(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        // The IDs jump from 19 straight to 21 and then 22.
        ParcelWriter.writeLong(parcel, 22, this.createdTime);
        ParcelWriter.writeStringList(parcel, 23, this.eventParams, false);
        ParcelWriter.writeString(parcel, 24, this.superName, false);
        ParcelWriter.writeString(parcel, 25, this.throwName, false);
        // The header is closed after the last field, so a reader knows where this object ends.
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}

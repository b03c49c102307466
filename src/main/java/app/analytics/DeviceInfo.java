/*
 * Holds one user property with at most one typed value and writes it as a parcel of numbered
 * fields. The value constructor is what code uses to build a property from a plain value. The
 * all-fields constructor maps a version-1 float into doubleValue. getValue returns whichever field
 * is set, checking long, then double, then text.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import ParcelUtil.ParcelWriter;
import safeparcel.ParcelableBase;

/** A user property as a parcel: its name, when it was set, its value (one of its kinds) and origin. */
public final class DeviceInfo extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new ParcelableUserPropertyCreator();

    /**
     * Version 2 comes from the value constructor; version 1 makes the all-fields constructor take
     * its decimal from floatValue.
     */
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public DeviceInfo(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue,
            String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.stringValue = stringValue;
        this.origin = origin;
        // For version 1, floatValue 1.5f becomes doubleValue 1.5 and the doubleValue argument is
        // ignored; other versions drop floatValue.
        this.doubleValue = version == 1 ? (floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null) : doubleValue;
    }

    /** A property of a value: a whole number, a decimal or text (null clears the property). */
    public DeviceInfo(String name, long timestamp, Object value, String origin) {
        ParcelWriter.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three fields null, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            // Integer and Float are rejected: a value of 5 as an Integer throws, so callers must
            // pass a Long.
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public final Object getValue() {
        // The order matters only for the all-fields constructor, which may set more than one
        // value.
        if (longValue != null) {
            return longValue;
        }
        if (doubleValue != null) {
            return doubleValue;
        }
        return stringValue;
    }

    /**
     * This returns the same object as getValue.
     */
    public final Object getDeviceId() {
        return getValue();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        // Fields 1, 2, 3, 4, 6, 7 and 8 are written; number 5 never is, so a version-1 float
        // leaves only as double field 8.
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeLong(parcel, 3, timestamp);
        // The long and the double are written only when non-null, each with an 8-byte size header,
        // so a missing field stands for null.
        if (longValue != null) {
            ParcelWriter.writeSizeHeader(parcel, 4, 8);
            parcel.writeLong(longValue);
        }
        ParcelWriter.writeString(parcel, 6, stringValue, false);
        ParcelWriter.writeString(parcel, 7, origin, false);
        if (doubleValue != null) {
            ParcelWriter.writeSizeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue);
        }
        // This closes the header begun at the start of the method, using the position beginHeader
        // returned.
        ParcelWriter.finishWrite(parcel, start);
    }
}

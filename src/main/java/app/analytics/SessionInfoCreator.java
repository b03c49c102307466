/*
 * Rebuilds a SessionInfo from a parcel written by SessionInfo.writeToParcel. It reads the object
 * header to find where the object's data ends. It then reads field headers one at a time, sends
 * each known id to its typed reader and skips ids it does not know. Finally it passes the end
 * position to checkEnd and calls the full constructor.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import ParcelUtil.ParcelWriter;

public final class SessionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The result is used as the end position of this object's data and bounds the loop below.
        int header = ParcelWriter.readHeader(parcel);
        // A field missing from the parcel keeps its default here: 0 for longs, null for objects,
        // false for active.
        long startTime = 0;
        long lastUsed = 0;
        long expiresAt = 0;
        String sessionId = null;
        String authToken = null;
        DeviceInfo deviceInfo = null;
        String origin = null;
        OriginInfo firstPayload = null;
        OriginInfo secondPayload = null;
        OriginInfo thirdPayload = null;
        boolean active = false;
        // The loop runs until the read position reaches the end. Each reader advances past its own
        // field, so every pass consumes exactly one field.
        while (parcel.dataPosition() < header) {
            // The whole header is passed to each reader, since its upper bits are needed alongside
            // the id.
            int field = parcel.readInt();
            // The field id is held in the low 16 bits of the field header.
            switch (0xffff & field) {
                case 2:
                    sessionId = ParcelWriter.readString(parcel, field);
                    break;
                case 3:
                    authToken = ParcelWriter.readString(parcel, field);
                    break;
                case 4:
                    // Nested objects are decoded by the CREATOR of their own class.
                    deviceInfo = ParcelWriter.readParcelable(parcel, field, DeviceInfo.CREATOR);
                    break;
                case 5:
                    startTime = ParcelWriter.readLong(parcel, field);
                    break;
                case 6:
                    active = ParcelWriter.readBoolean(parcel, field);
                    break;
                case 7:
                    origin = ParcelWriter.readString(parcel, field);
                    break;
                case 8:
                    firstPayload = ParcelWriter.readParcelable(parcel, field, OriginInfo.CREATOR);
                    break;
                case 9:
                    lastUsed = ParcelWriter.readLong(parcel, field);
                    break;
                case 10:
                    secondPayload = ParcelWriter.readParcelable(parcel, field, OriginInfo.CREATOR);
                    break;
                case 11:
                    expiresAt = ParcelWriter.readLong(parcel, field);
                    break;
                case 12:
                    thirdPayload = ParcelWriter.readParcelable(parcel, field, OriginInfo.CREATOR);
                    break;
                default:
                    // An unknown id, for example 13, is skipped rather than rejected, so a parcel
                    // with extra fields still decodes. If an id appears twice, the later value
                    // wins.
                    ParcelWriter.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Runs after the loop, so an overshoot past the end is caught before the object is built.
        ParcelWriter.checkEnd(parcel, header);
        return new SessionInfo(sessionId, authToken, deviceInfo, startTime, active, origin, firstPayload, lastUsed, secondPayload, expiresAt, thirdPayload);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size, with every element null.
        return new SessionInfo[size];
    }
}

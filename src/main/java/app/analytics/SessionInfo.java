/*
 * Holds one session's data as a parcelable value: three strings, three timestamps, an active flag,
 * a DeviceInfo and three OriginInfo payloads. writeToParcel writes each field under a fixed
 * numeric id inside an object header. SessionInfoCreator switches on those same ids to read the
 * fields back, so an id has to be changed in both places at once.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;
import ParcelUtil.ParcelWriter;

public final class SessionInfo extends ParcelableBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();
    public String authToken;
    public String origin;
    public long expiresAt;
    public boolean active;
    public long startTime;
    public String sessionId;
    public long lastUsed;
    public DeviceInfo deviceInfo;
    public OriginInfo secondPayload;
    public OriginInfo thirdPayload;
    public OriginInfo firstPayload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be handed to finishObjectHeader after the last field
        // has been written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Ids run from 2 to 12 and are written in id order, not in declaration order. Field 1 is
        // never written.
        ParcelWriter.writeString(parcel, 2, sessionId, false);
        ParcelWriter.writeString(parcel, 3, authToken, false);
        // deviceInfo, firstPayload, secondPayload and thirdPayload are nested parcelables, so
        // their own writeToParcel runs with the same flags.
        ParcelWriter.writeParcelable(parcel, 4, deviceInfo, flags, false);
        ParcelWriter.writeLong(parcel, 5, startTime);
        ParcelWriter.writeBoolean(parcel, 6, active);
        ParcelWriter.writeString(parcel, 7, origin, false);
        ParcelWriter.writeParcelable(parcel, 8, firstPayload, flags, false);
        ParcelWriter.writeLong(parcel, 9, lastUsed);
        ParcelWriter.writeParcelable(parcel, 10, secondPayload, flags, false);
        ParcelWriter.writeLong(parcel, 11, expiresAt);
        ParcelWriter.writeParcelable(parcel, 12, thirdPayload, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The parameter order matches the id order used in writeToParcel, which is the order in which
     * SessionInfoCreator passes its values.
     */
    public SessionInfo(String sessionId, String authToken, DeviceInfo deviceInfo, long startTime, boolean active, String origin, OriginInfo firstPayload, long lastUsed, OriginInfo secondPayload, long expiresAt, OriginInfo thirdPayload) {
        this.sessionId = sessionId;
        this.authToken = authToken;
        this.deviceInfo = deviceInfo;
        this.startTime = startTime;
        this.active = active;
        this.origin = origin;
        this.firstPayload = firstPayload;
        this.lastUsed = lastUsed;
        this.secondPayload = secondPayload;
        this.expiresAt = expiresAt;
        this.thirdPayload = thirdPayload;
    }

    /**
     * This is a shallow copy, so the nested DeviceInfo and OriginInfo objects are shared with the
     * source. requireNonNull checks the source before any field is read.
     */
    public SessionInfo(SessionInfo other) {
        ParcelWriter.requireNonNull(other);
        this.sessionId = other.sessionId;
        this.authToken = other.authToken;
        this.deviceInfo = other.deviceInfo;
        this.startTime = other.startTime;
        this.active = other.active;
        this.origin = other.origin;
        this.firstPayload = other.firstPayload;
        this.lastUsed = other.lastUsed;
        this.secondPayload = other.secondPayload;
        this.expiresAt = other.expiresAt;
        this.thirdPayload = other.thirdPayload;
    }
}

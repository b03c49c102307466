/*
 * Holds a status and writes it as a versioned parcel. writeToParcel opens an object header, writes
 * the four fields under ids 1 to 4, then closes the header. CREATOR, a ResultCreator, reads it
 * back.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/** A status in a versioned parcel: version (1), status code (2), error description (3), resolution code (4). */
public final class StatusParcel extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ResultCreator();

    public final int version;
    public final int statusCode;
    public final String errorDescription;
    public final long resolutionCode;

    public StatusParcel(int version, int statusCode, String errorDescription, long resolutionCode) {
        this.version = version;
        this.statusCode = statusCode;
        this.errorDescription = errorDescription;
        this.resolutionCode = resolutionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned value marks the header so that finishObjectHeader can close it. Every field
        // write has to come between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeInt(parcel, 2, statusCode);
        ParcelWriter.writeString(parcel, 3, errorDescription, false);
        ParcelWriter.writeLong(parcel, 4, resolutionCode);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

/*
 * Parcels a version number and a byte array as a safeparcel object, which CREATOR reads back.
 * writeToParcel puts fields 1 and 2 between beginObjectHeader and finishObjectHeader.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/** Bytes with a version, in a versioned parcel: version (1), data (2). */
public final class VersionedBytesParcel extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<VersionedBytesParcel> CREATOR = new ByteArrayParcelCreator();

    public final int version;
    public final byte[] data;

    public VersionedBytesParcel(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeByteArray(parcel, 2, data, false);
        // finishObjectHeader takes the position that beginObjectHeader returned, so every field
        // write must come between the two.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

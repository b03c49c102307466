/*
 * Rebuilds an OriginInfo from a parcel by reading tagged fields up to the end position given by
 * the header. Field ids 2 to 5 fill name, params, origin and timestamp, and other ids are skipped.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import ParcelUtil.ParcelWriter;

/** Reads an event (OriginInfo) from a parcel: fields 2 to 5 as OriginInfo writes them. */
public final class OriginInfoCreator implements Parcelable.Creator<OriginInfo> {
    @Override
    public OriginInfo createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        // A field missing from the parcel keeps its default here: null, or 0 for the timestamp.
        String name = null;
        BundleWrapper params = null;
        String origin = null;
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field, so header 0x00010003 reads as field
            // 3, the params.
            switch (header & 0xFFFF) {
                case 2:
                    name = ParcelWriter.readString(parcel, header);
                    break;
                case 3:
                    params = ParcelWriter.readParcelable(parcel, header, BundleWrapper.CREATOR);
                    break;
                case 4:
                    origin = ParcelWriter.readString(parcel, header);
                    break;
                case 5:
                    timestamp = ParcelWriter.readLong(parcel, header);
                    break;
                default:
                    ParcelWriter.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelWriter.finishRead(parcel, end);
        return new OriginInfo(name, params, origin, timestamp);
    }

    @Override
    public OriginInfo[] newArray(int size) {
        return new OriginInfo[size];
    }
}

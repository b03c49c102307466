/*
 * Rebuilds a Feature from a parcel by reading field headers until the object's end position,
 * taking the field id from the low 16 bits of each header. Field 1 holds the name, field 2 the
 * legacy int and field 3 the long version.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // If field 3 is absent, version stays -1, so getVersion() falls back to the legacy int.
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    name = ParcelWriter.readString(parcel, header);
                    break;
                case 2:
                    legacyVersion = ParcelWriter.readInt(parcel, header);
                    break;
                case 3:
                    version = ParcelWriter.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels carrying extra fields still parse.
                    ParcelWriter.skipUnknown(parcel, header);
                    break;
            }
        }
        ParcelWriter.validateEnd(parcel, end);
        return new Feature(name, legacyVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}

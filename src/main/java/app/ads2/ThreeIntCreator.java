/*
 * Rebuilds an AdVersion from a parcel. It reads the object header for the end position, then reads
 * field headers until that position, keeping fields 1 to 3 as major, minor and patch. A missing
 * field stays 0, so an empty object gives version 0.0.0.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a AdVersion the way its writeToParcel writes it; fields it doesn't know are skipped. */
public final class ThreeIntCreator implements Parcelable.Creator<AdVersion> {
    @Override
    public AdVersion createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        int patch = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils.getFieldId(header)) {
                case 1:
                    major = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    minor = ParcelUtils.readInt(parcel, header);
                    break;
                case 3:
                    patch = ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the length in its header, so extra fields from a
                    // newer writer don't break reading.
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end that the header gave.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new AdVersion(major, minor, patch);
    }

    @Override
    public AdVersion[] newArray(int size) {
        return new AdVersion[size];
    }
}

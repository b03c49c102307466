/*
 * Rebuilds FlagsData from a parcel in the field-header format. validateObjectHeader returns the
 * end position, the loop reads one header per field, and the low 16 bits choose field 1 to 4.
 * Unknown fields are skipped, and fields that are absent keep their defaults of null, false and 0.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlagsData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = Parcels.ParcelUtils.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < beginHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits select the field. For example, header 0x00040002 masks to 2,
            // which is read as the boolean.
            switch (65535 & readHeader) {
                case 1:
                    str = Parcels.ParcelUtils.readString(parcel, readHeader);
                    break;
                case 2:
                    z = Parcels.ParcelUtils.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    i = Parcels.ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 4:
                    str2 = Parcels.ParcelUtils.readString(parcel, readHeader);
                    break;
                default:
                    Parcels.ParcelUtils.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        Parcels.ParcelUtils.finishHeader(parcel, beginHeader);
        return new FlagsData(str, z, i, str2);
    }
}

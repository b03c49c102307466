/*
 * Rebuilds a StringPairParcelable from a parcel laid out as tagged fields. Field 1 and field 2 are
 * read as strings, and any other field is skipped.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    public StringPairCreator() {}

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String k0 = null;
        String k1 = null;
        // The returned value marks the object's end position in the parcel, since the field loop
        // runs until dataPosition reaches it.
        int size = AdsUtil.ParcelUtils.readHeader(parcel);
        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // The low 16 bits of each header carry the field id. The whole header is passed on so
            // the reader can find the field's length. A field that never appears leaves its string
            // null.
            switch (65535 & header) {
                case 2:
                    k1 = AdsUtil.ParcelUtils.readString(parcel, header);
                    break;
                case 1:
                    k0 = AdsUtil.ParcelUtils.readString(parcel, header);
                    break;
                default:
                    AdsUtil.ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Moves the parcel to the object's end, so the next read starts after this object.
        AdsUtil.ParcelUtils.skipToEnd(parcel, size);
        return new StringPairParcelable(k0, k1);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPairParcelable[i];
    }
}

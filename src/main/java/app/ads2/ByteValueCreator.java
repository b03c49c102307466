/*
 * Rebuilds a StringParcelable from a parcel in a header-plus-tagged-fields layout: the header
 * gives the end position, and each field header is read until that point.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelSupport.ParcelUtils.validateObjectHeader(parcel);
        // Stays null if field 15 never appears; if it appears twice, the last value wins.
        String str = null;
        while (parcel.dataPosition() < end) {
            // The low 16 bits hold the field id, so a header of 0x0004000F has id 15.
            int i = parcel.readInt();
            // only field 15 carries the string; everything else is skipped
            if ((65535 & i) != 15) {
                ParcelSupport.ParcelUtils.skipUnknownField(parcel, i);
            } else {
                str = ParcelSupport.ParcelUtils.readString(parcel, i);
            }
        }
        ParcelSupport.ParcelUtils.finishHeader(parcel, end);
        return new StringParcelable(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringParcelable[i];
    }
}

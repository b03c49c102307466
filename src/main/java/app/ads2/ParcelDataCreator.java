package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    public ParcelDataCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops at the end of this object's
        // data.
        int end = ParcelSupport.ParcelUtils.readHeader(parcel);
        // Stays 0 when field 2 is absent; if field 2 appears twice, the last value wins.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 2:
                    i = ParcelSupport.ParcelUtils.readIntField(parcel, readInt);
                    break;
                default:
                    // Fields with any id other than 2 are skipped, so newer writers' extra fields
                    // do not break reading.
                    ParcelSupport.ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelSupport.ParcelUtils.finishParcel(parcel, end);
        return new ValueParcelable(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ValueParcelable[i];
    }
}

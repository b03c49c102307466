/*
 * Rebuilds a ParcelableInfo from a parcel that holds an optional string and bundle.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // readHeader yields the end position of this object's data, and the loop reads one field
        // at a time until that position is reached.
        int readHeader = AdsUtil.ParcelUtils.readHeader(parcel);
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header are the field id: 1 is the string, 2 is the
            // bundle, and any other id is skipped. Fields that are absent stay null.
            int i = 65535 & readInt;
            if (i != 1) {
                if (i != 2) {
                    AdsUtil.ParcelUtils.skipUnknownField(parcel, readInt);
                } else {
                    bundle = AdsUtil.ParcelUtils.readBundle(parcel, readInt);
                }
            } else {
                str = AdsUtil.ParcelUtils.readString(parcel, readInt);
            }
        }
        AdsUtil.ParcelUtils.finishHeader(parcel, readHeader);
        return new ParcelableInfo(str, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableInfo[i];
    }
}

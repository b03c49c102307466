/*
 * Rebuilds an AppEventData from a parcel that holds a header followed by tagged fields, and
 * creates typed arrays for it.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intField = 0;
        int end = AdsUtil.ParcelUtils.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        AppEventData nested = null;
        IBinder iBinder = null;
        // Reads until the end offset from readHeader. Each field begins with an int whose low 16
        // bits give the field id, and that int is passed on so each reader can find the field's
        // size.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 1) {
                intField = AdsUtil.ParcelUtils.readIntField(parcel, header);
            } else if (fieldId == 2) {
                firstString = AdsUtil.ParcelUtils.readString(parcel, header);
            } else if (fieldId == 3) {
                secondString = AdsUtil.ParcelUtils.readString(parcel, header);
            } else if (fieldId == 4) {
                nested = AdsUtil.ParcelUtils.readParcelable(parcel, header, AppEventData.CREATOR);
            } else if (fieldId != 5) {
                AdsUtil.ParcelUtils.skipUnknown(parcel, header);
            } else {
                iBinder = AdsUtil.ParcelUtils.readBinder(parcel, header);
            }
        }
        AdsUtil.ParcelUtils.finishRead(parcel, end);
        return new AppEventData(intField, firstString, secondString, nested, iBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventData[size];
    }
}

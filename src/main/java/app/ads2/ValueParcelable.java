/*
 * Parcelable that wraps one int. It writes the value as field 2 inside an object header and uses a
 * ParcelDataCreator as CREATOR.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelable extends ParcelSupport.ParcelableBase {

    public static final Parcelable.Creator<ValueParcelable> CREATOR = new ParcelDataCreator();

    public final int value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the position that beginHeader returns to close the object, so
        // the int must be written between the two calls.
        int header = AdsUtil.ParcelUtils.beginHeader(parcel);
        AdsUtil.ParcelUtils.writeInt(parcel, 2, value);
        AdsUtil.ParcelUtils.finishObjectHeader(parcel, header);
    }

    public ValueParcelable(int value) {
        this.value = value;
    }
}

package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

/**
 * The video options of a native ad request ({@link VideoConfig}'s field 6, a request builder's
 * extras) as a parcel; the app's video options have no members, so it has no fields.
 */
public final class MediationInfo extends ParcelableBase {
    public static final Parcelable.Creator<MediationInfo> CREATOR = new Parcelable.Creator<MediationInfo>() {
        @Override
        public MediationInfo createFromParcel(Parcel parcel) {
            int end = ParcelUtils.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtils.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelUtils.finishHeader(parcel, end);
            return new MediationInfo();
        }

        @Override
        public MediationInfo[] newArray(int size) {
            return new MediationInfo[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.finishObjectHeader(parcel, ParcelUtils.beginObjectHeader(parcel));
    }
}

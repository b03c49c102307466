/*
 * Parcelable holding two strings, created from a parcel by StringPairCreator.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends ParcelSupport.ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
    public final String firstValue;
    public final String secondValue;

    public StringPairParcelable(String str, String str2) {
        this.firstValue = str;
        this.secondValue = str2;
    }

    /**
     * Writes the two strings as fields 1 and 2 between beginHeader and finishObjectHeader, which
     * takes the start position that beginHeader returned. The creator must read the same field
     * ids.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = AdsUtil.ParcelUtils.beginHeader(parcel);
        AdsUtil.ParcelUtils.writeString(parcel, 1, this.firstValue, false);
        AdsUtil.ParcelUtils.writeString(parcel, 2, this.secondValue, false);
        AdsUtil.ParcelUtils.finishObjectHeader(parcel, beginHeader);
    }
}

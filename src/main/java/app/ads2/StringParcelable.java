/*
 * Parcelable carrying one string, written as field 15 inside an object header, with
 * ByteValueCreator as its creator.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new ByteValueCreator();
    public final String value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position lets endObjectHeader close the header opened here once the field
        // is written.
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 15, this.value, false);
        ParcelUtils.endObjectHeader(parcel, beginObjectHeader);
    }

    // Not usable: always throws.
    public StringParcelable() {
        throw null;
    }

    public StringParcelable(String value) {
        this.value = value;
    }
}

/*
 * Parcelable pair of strings written as a header-delimited tagged record.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcel extends ParcelableBase {
    public static final Parcelable.Creator<KeyValueParcel> CREATOR = new KeyValueParcelCreator();
    public final String key;
    public final String value;


    public KeyValueParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The key goes out as field 1 and the value as field 2, so a reader must use the same ids;
        // writeFooter needs the start position that writeHeader returned.
        int start = ParcelUtils.writeHeader(parcel);
        ParcelUtils.writeStringField(parcel, 1, this.key, false);
        ParcelUtils.writeStringField(parcel, 2, this.value, false);
        ParcelUtils.writeFooter(parcel, start);
    }
}

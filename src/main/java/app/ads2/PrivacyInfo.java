/*
 * Writes five values into a parcel through ParcelWriter. writeToParcel opens an object header,
 * writes each value under its field id, and then closes the header with the position that
 * beginObjectHeader returned.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/** A versioned parcel of three ints and two strings (fields 1, 2, 5, 3, 4), read by PrivacyInfoCreator. */
public final class PrivacyInfo extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<PrivacyInfo> CREATOR = new PrivacyInfoCreator();

    public final int field1;
    public final int field2;
    public final int field5;
    public final String field3;
    public final String field4;

    public PrivacyInfo(int field1, int field2, int field5, String field3, String field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field5 = field5;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, field1);
        ParcelWriter.writeInt(parcel, 2, field2);
        ParcelWriter.writeString(parcel, 3, field3, false);
        ParcelWriter.writeString(parcel, 4, field4, false);
        // Field 5 is written last, after the two strings, so the ids go out in ascending order
        // from 1 to 5, even though the constructor takes field5 third.
        ParcelWriter.writeInt(parcel, 5, field5);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

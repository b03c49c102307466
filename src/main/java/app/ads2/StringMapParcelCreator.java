/*
 * Rebuilds a StringMapParcel from a versioned parcel: a label and two string arrays, read by field
 * ids 1 to 3 from the field headers that follow the object header. Fields may come in any order,
 * and any field that is absent stays null.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a StringMapParcel the way its writeToParcel writes it; fields it doesn't know are skipped. */
public final class StringMapParcelCreator implements Parcelable.Creator<StringMapParcel> {
    @Override
    public StringMapParcel createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        String label = null;
        String[] keys = null;
        String[] values = null;
        // The loop stops at the end position from the object header, not at the parcel's end, so
        // data after this object is left for later reads. A field id seen twice keeps its last
        // value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils.getFieldId(header)) {
                case 1:
                    label = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    keys = ParcelUtils.readStringArray(parcel, header);
                    break;
                case 3:
                    values = ParcelUtils.readStringArray(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // After the loop, the parcel's position is checked against the end taken from the header.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new StringMapParcel(label, keys, values);
    }

    @Override
    public StringMapParcel[] newArray(int size) {
        return new StringMapParcel[size];
    }
}

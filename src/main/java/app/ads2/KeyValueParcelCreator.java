/*
 * Rebuilds a KeyValueParcel from a parcel by reading tagged fields until the object's end
 * position, which validateObjectHeader returns after reading the header.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a KeyValueParcel the way its writeToParcel writes it; fields it doesn't know are skipped. */
public final class KeyValueParcelCreator implements Parcelable.Creator<KeyValueParcel> {
    @Override
    public KeyValueParcel createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        String key = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field 1 is the key and field 2 the value; a field absent from the parcel leaves its
            // string null, and a repeated field keeps the last value read.
            switch (ParcelUtils.getFieldId(header)) {
                case 1:
                    key = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    value = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new KeyValueParcel(key, value);
    }

    @Override
    public KeyValueParcel[] newArray(int size) {
        return new KeyValueParcel[size];
    }
}

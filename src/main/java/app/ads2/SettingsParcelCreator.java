/*
 * Rebuilds a SettingsParcel from a versioned parcel. The object header gives the position where
 * this object ends. Each field header is then read in turn and sent, by its field id, to the
 * reader for that field's type, until that end is reached. Fields may come in any order, and the
 * constructor runs only after the loop, with whatever values were read.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a SettingsParcel the way its writeToParcel writes it; fields it doesn't know are skipped. */
public final class SettingsParcelCreator implements Parcelable.Creator<SettingsParcel> {
    @Override
    public SettingsParcel createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // Each local starts at the value the SettingsParcel gets when its field is absent from the
        // parcel: false, null, 0 or 0L.
        boolean enabled = false;
        String name = null;
        int count = 0;
        byte[] payload = null;
        String[] keys = null;
        String[] values = null;
        boolean flag = false;
        long timestamp = 0L;
        // The loop stops at this object's end rather than the parcel's end, so any data after it
        // is left for later reads.
        while (parcel.dataPosition() < end) {
            // The same header int is decoded for its field id and also handed to the reader chosen
            // below. A field id seen twice keeps its last value.
            int header = parcel.readInt();
            switch (ParcelUtils.getFieldId(header)) {
                case 1:
                    enabled = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 2:
                    name = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    count = ParcelUtils.readInt(parcel, header);
                    break;
                case 4:
                    payload = ParcelUtils.readByteArray(parcel, header);
                    break;
                case 5:
                    keys = ParcelUtils.readStringArray(parcel, header);
                    break;
                case 6:
                    values = ParcelUtils.readStringArray(parcel, header);
                    break;
                case 7:
                    flag = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 8:
                    timestamp = ParcelUtils.readLong(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This check runs after the loop, against the end position taken from the object header.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new SettingsParcel(enabled, name, count, payload, keys, values, flag, timestamp);
    }

    @Override
    public SettingsParcel[] newArray(int size) {
        return new SettingsParcel[size];
    }
}

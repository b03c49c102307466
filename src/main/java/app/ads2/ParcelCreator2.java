/*
 * Rebuilds a ParcelableInt from the versioned object that begins at the parcel's position, taking
 * only field 2.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableInt the way its writeToParcel writes it; fields it doesn't know are skipped. */
public final class ParcelCreator2 implements Parcelable.Creator<ParcelableInt> {
    @Override
    public ParcelableInt createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // Stays 0 when field 2 is absent from the object.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelUtils.getFieldId(header)) {
                case 2:
                    value = ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against the object's end taken from the header.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelableInt(value);
    }

    @Override
    public ParcelableInt[] newArray(int size) {
        return new ParcelableInt[size];
    }
}

/*
 * Rebuilds a BooleanListHolder from a Parcel written as a header-bounded run of tagged fields,
 * keeping field 2 as a boolean and field 3 as a string list.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BooleanListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        boolean booleanValue = false;
        ArrayList<String> stringList = null;
        // Each field begins with an int header whose low 16 bits, kept by the char cast, select
        // the field; unknown ids are skipped, and absent fields keep false and null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    booleanValue = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    stringList = ParcelUtils.readStringList(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        return new BooleanListHolder(booleanValue, stringList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BooleanListHolder[size];
    }
}

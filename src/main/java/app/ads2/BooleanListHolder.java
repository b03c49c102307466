/*
 * A parcelable pair of a flag and a string list. writeToParcel writes a header, field 2, field 3
 * and then a footer, and CREATOR rebuilds it.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A versioned parcelable holding a flag (field 2) and a list of strings (field 3). */
public final class BooleanListHolder extends ParcelableBase {
    public static final Parcelable.Creator<BooleanListHolder> CREATOR = new BooleanListCreator();
    public final boolean value;
    public final ArrayList<String> strings;

    public BooleanListHolder(boolean value, ArrayList<String> strings) {
        this.value = value;
        this.strings = strings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's start position is kept so that writeFooter can close the block after both
        // fields are written.
        int start = ParcelUtils.writeHeader(parcel);
        ParcelUtils.writeBoolean(parcel, 2, this.value);
        ParcelUtils.writeStringList(parcel, 3, this.strings, false);
        ParcelUtils.writeFooter(parcel, start);
    }
}

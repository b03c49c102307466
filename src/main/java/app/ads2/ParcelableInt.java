/*
 * Parcelable wrapper around one int, written as field 2 inside an object header and recreated
 * through ParcelCreator2.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends Parcelables.ParcelableBase {
    public static final Parcelable.Creator<ParcelableInt> CREATOR;
    public final int value;

    static {
        CREATOR = new ParcelCreator2();
    }

    public ParcelableInt(int value) {
        super();
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtil.ParcelWriter.beginHeader(parcel);
        ParcelUtil.ParcelWriter.writeInt(parcel, 2, this.value);
        // finishObjectHeader takes the start position returned by beginHeader, so every field
        // write has to fall between these two calls.
        ParcelUtil.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

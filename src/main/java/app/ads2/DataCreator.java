/*
 * Parcelable creator that rebuilds MediaFormat2 objects from a parcel and allocates MediaFormat2
 * arrays of a given size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new MediaFormat2(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaFormat2[size];
    }
}

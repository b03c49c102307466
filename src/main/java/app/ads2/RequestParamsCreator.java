/*
 * Parcelable.Creator that rebuilds a ColorInfo from a parcel and makes ColorInfo arrays of the
 * requested size, whose slots start out null.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParamsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ColorInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ColorInfo[size];
    }
}

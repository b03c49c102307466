package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds DrmInitData (scheme data) entries and sizes their arrays.
 */
public final class ValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      return new DrmInitData(in);
    }

    @Override
    public final Object[] newArray(int size) {
      return new DrmInitData[size];
    }
}

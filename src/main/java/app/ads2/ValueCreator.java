package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds SchemeData entries and sizes SchemeData arrays.
 */
public final class ValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      return new SchemeDataContainer.SchemeData(in);
    }

    @Override
    public final Object[] newArray(int size) {
      return new SchemeDataContainer.SchemeData[size];
    }
}

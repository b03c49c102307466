/*
 * A Parcelable creator that leaves all parsing to QfaData's Parcel constructor and builds typed
 * QfaData arrays.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class QfaParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new QfaData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new QfaData(parcel);
    }
}

/*
 * Parcelable creator that rebuilds a RemoteMessenger around the strong binder read from a parcel,
 * and makes RemoteMessenger arrays of the asked size.
 */
package app.messenger;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ClientCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new RemoteMessenger(parcel.readStrongBinder());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RemoteMessenger[size];
    }
}

/*
 * Static helpers for the parcel layout the proxies use: a parcelable is preceded by an int
 * presence flag, and an interface is written as a strong binder.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
  static {
    ParcelHelper.class.getClassLoader();
  }

  public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
    // The 1 marks a present value; readParcelable reads that int back and returns null when it is
    // 0.
    parcel.writeInt(1);
    parcelable.writeToParcel(parcel, 0);
  }

  public static <T extends Parcelable> T readParcelable(Parcel parcel,
                                                        Parcelable.Creator<T> creator) {
    if (parcel.readInt() == 0) {
      return null;
    }
    return creator.createFromParcel(parcel);
  }

  public static void writeInterface(Parcel parcel, IInterface iInterface) {
    // The cast requires the interface object to be an IBinder itself, as a BinderStub is.
    parcel.writeStrongBinder((IBinder) iInterface);
  }
}

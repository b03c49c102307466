/*
 * Lets Android recreate Request objects from a Parcel. Both createFromParcel variants call
 * Request's three-argument constructor, and the plain variant passes a null class loader.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClassLoaderParcelCreator implements Parcelable.ClassLoaderCreator {
    @Override  // android.os.Parcelable$ClassLoaderCreator
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new Request(source, loader, null);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel source) {
        return new Request(source, null, null);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        // Returns a typed array, so Parcel array reads get Request[] rather than Object[].
        return new Request[size];
    }
}

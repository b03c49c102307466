package safeparcel;

import android.os.Parcelable;

/** Base of the versioned parcelables, written with ParcelWriter; none of them holds descriptors. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

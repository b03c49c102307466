package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableStringPair in the order its writeToParcel writes it. */
public final class ParcelableStringPairCreator implements Parcelable.Creator<ParcelableStringPair> {
    @Override
    public ParcelableStringPair createFromParcel(Parcel parcel) {
        return new ParcelableStringPair(parcel);
    }

    @Override
    public ParcelableStringPair[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}

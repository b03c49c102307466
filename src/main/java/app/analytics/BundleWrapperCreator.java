/*
 * Rebuilds a BundleWrapper from a parcel written by BundleWrapper.writeToParcel, reading fields up
 * to the end position returned by the header.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ParcelUtil.ParcelWriter;

public final class BundleWrapperCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iReadHeader = ParcelWriter.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < iReadHeader) {
            int i = parcel.readInt();
            // The low 16 bits of each field header hold the field id, and every id other than 2 is
            // skipped. A parcel without field 2 yields a wrapper around a null bundle.
            if ((65535 & i) != 2) {
                ParcelWriter.skipUnknownField(parcel, i);
            } else {
                bundle = ParcelWriter.readBundle(parcel, i);
            }
        }
        ParcelWriter.finishRead(parcel, iReadHeader);
        return new BundleWrapper(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BundleWrapper[i];
    }
}

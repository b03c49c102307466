/*
 * Rebuilds a FileDescriptorParcel from a header-prefixed parcel. It walks the fields up to the
 * object's end, keeps field 2 as a ParcelFileDescriptor and skips every other field.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id. If no field has id 2, the
            // descriptor stays null.
            if ((65535 & readInt) != 2) {
                ParcelUtils.skipUnknownField(parcel, readInt);
            } else {
                parcelFileDescriptor = ParcelUtils.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // The remaining constructor arguments are fixed at false, false, 0 and false, whatever the
        // parcel contained.
        return new FileDescriptorParcel(parcelFileDescriptor, false, false, 0L, false);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileDescriptorParcel[i];
    }
}

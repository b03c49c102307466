/*
 * Rebuilds a FileDescriptorParcel from a parcel by reading tagged fields up to the object's end,
 * then passing them to its constructor.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** Reads a FileDescriptorParcel the way its writeToParcel writes it; fields it doesn't know are skipped. */
public final class FileDescriptorParcelCreator implements Parcelable.Creator<FileDescriptorParcel> {
    @Override
    public FileDescriptorParcel createFromParcel(Parcel parcel) {
        // The returned end bounds the loop below. A field that is absent from the parcel keeps its
        // starting value here: null, false or 0.
        int end = ParcelUtils.validateObjectHeader(parcel);
        ParcelFileDescriptor fileDescriptor = null;
        boolean ready = false;
        boolean complete = false;
        long size = 0L;
        boolean eof = false;
        while (parcel.dataPosition() < end) {
            // Each field starts with a header int whose id picks the reader. Ids 2 to 6 fill the
            // five constructor arguments in order.
            int header = parcel.readInt();
            switch (ParcelUtils.getFieldId(header)) {
                case 2:
                    fileDescriptor = ParcelUtils.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    ready = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    complete = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 5:
                    size = ParcelUtils.readLong(parcel, header);
                    break;
                case 6:
                    eof = ParcelUtils.readBoolean(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against end once the loop is done.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new FileDescriptorParcel(fileDescriptor, ready, complete, size, eof);
    }

    @Override
    public FileDescriptorParcel[] newArray(int size) {
        // Parcelable's array factory; its entries start null.
        return new FileDescriptorParcel[size];
    }
}

/*
 * Parcelable.Creator that rebuilds a MessageEvent from a parcel written as header-prefixed fields,
 * reading field 2 as the string and field 3 as the message code.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object's data; the loop reads fields until
        // dataPosition reaches it.
        int parcelableSize = ParcelSupport.ParcelUtils.readHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 and null.
        int messageCode = 0;
        String string = null;
        while(parcel.dataPosition() < parcelableSize) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits of each header are the field id; unknown ids are skipped so extra
            // fields are passed over.
            switch (0xffff & fieldHeader) {
                case 2:
                    string = ParcelSupport.ParcelUtils.readStringField(parcel, fieldHeader);
                    break;
                case 3:
                    messageCode = ParcelSupport.ParcelUtils.readIntField(parcel, fieldHeader);
                    break;
                default:
                    ParcelSupport.ParcelUtils.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        ParcelSupport.ParcelUtils.finishHeader(parcel, parcelableSize);
        return new MessageEvent(string, messageCode);
    }
    @Override
    public final Object[] newArray(int size) {
        return new MessageEvent[size];
    }
}

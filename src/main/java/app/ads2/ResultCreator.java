/*
 * Reads a StatusParcel from a field-tagged parcel. It reads a header giving the end position, then
 * loops reading tag ints whose low 16 bits choose the field: 1 reserved, 2 status code, 3 error
 * description, 4 resolution code. Unknown ids are skipped, missing fields keep 0 or null, and
 * ensureAtEnd checks the end position after the loop.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startDataPosition = ParcelUtils.reader.readHeader(parcel);
        int statusCode = 0;
        String errorDescription = null;
        int reserved = 0;
        long resolutionCode = 0;

        while (parcel.dataPosition() < startDataPosition) {
            int fieldValue = parcel.readInt();
            // Only the low 16 bits select the field; the whole tag is passed to each read call, so
            // a tag with low bits 3 is read as a string.
            switch (0xFFFF & fieldValue) {
                case 1: {
                    reserved = ParcelUtils.reader.readInt(parcel, fieldValue);
                    break;
                }
                case 2: {
                    statusCode = ParcelUtils.reader.readInt(parcel, fieldValue);
                    break;
                }
                case 3: {
                    errorDescription = ParcelUtils.reader.readString(parcel, fieldValue);
                    break;
                }
                case 4: {
                    resolutionCode = ParcelUtils.reader.readLong(parcel, fieldValue);
                    break;
                }
                default:
                    ParcelUtils.reader.skipField(parcel, fieldValue);
                    break;
            }
        }

        ParcelUtils.reader.ensureAtEnd(parcel, startDataPosition);
        return new StatusParcel(reserved, statusCode, errorDescription, resolutionCode);
    }

    @Override
    public final Object[] newArray(int arraySize) {
        return new StatusParcel[arraySize];
    }
}

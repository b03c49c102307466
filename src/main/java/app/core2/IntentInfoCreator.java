/*
 * Rebuilds a Request from a parcel by reading field headers until the object's end position. Field
 * 1 holds the version code, 2 the status code, 3 a PendingIntent and 4 a message. Fields that are
 * absent keep their defaults: 0 for the ints and null for the PendingIntent and message.
 */
package app.core2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

public final class IntentInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String message = null;
        int end = ParcelWriter.readHeader(parcel);
        PendingIntent pendingIntent = null;
        int statusCode = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field id; the remaining bits are left to the
            // ParcelWriter reads.
            switch (0xffff & header) {
                case 1:
                    versionCode = ParcelWriter.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = ParcelWriter.readInt(parcel, header);
                    break;
                case 3:
                    // The nested PendingIntent is rebuilt with its own platform CREATOR.
                    pendingIntent = ParcelWriter.readParcelable(parcel, header,
                            PendingIntent.CREATOR);
                    break;
                case 4:
                    message = ParcelWriter.readString(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 4 are skipped instead of failing the read.
                    ParcelWriter.skipUnknown(parcel, header);
                    break;
            }
        }
        ParcelWriter.validateEnd(parcel, end);
        return new Request(versionCode, statusCode, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Request[size];
    }
}

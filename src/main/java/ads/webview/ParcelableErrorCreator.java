/*
 * Rebuilds a ParcelableError from a parcel written by ParcelableError.writeToParcel, reading
 * tagged fields until it reaches the end position recorded in the header.
 */
package ads.webview;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

public final class ParcelableErrorCreator implements Parcelable.Creator<ParcelableError> {
    @Override
    public final ParcelableError createFromParcel(Parcel in) {
        int end = ParcelWriter.readHeader(in);
        // Despite its name, this holds the code from field 2; it stays 0 if that field is absent.
        int message = 0;
        String string = null;
        while (in.dataPosition() < end) {
            int data = in.readInt();
            // The low 16 bits of each field header give the field id. Ids other than 1 and 2 are
            // skipped, so unknown fields are passed over rather than misread.
            switch (0xFFFF & data) {
                case 1:
                    string = ParcelWriter.readString(in, data);
                    break;
                case 2:
                    message = ParcelWriter.readInt(in, data);
                    break;
                default:
                    ParcelWriter.skipField(in, data);
                    break;
            }
        }
        ParcelWriter.checkEnd(in, end);
        // A missing field 1 leaves string null, which the constructor turns into "".
        return new ParcelableError(string, message);
    }

    @Override
    public final ParcelableError[] newArray(int size) {
        return new ParcelableError[size];
    }
}

/*
 * Rebuilds a ResultInfo from a Parcel laid out as a header-bounded run of tagged fields: two
 * strings and two nested parcelables, each read with its own CREATOR.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        AdRequestInfo2 adRequestInfo2 = null;
        String second = null;
        String first = null;
        AdResponseInfo adResponseInfo = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; ids other than 1 to 4
            // are skipped, and missing fields stay null.
            switch ((char) header) {
                case 1:
                    first = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    adResponseInfo = ParcelUtils.readParcelable(parcel, header, AdResponseInfo.CREATOR);
                    break;
                case 4:
                    adRequestInfo2 = ParcelUtils.readParcelable(parcel, header, AdRequestInfo2.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        // Fields are passed in id order 1, 2, 3, 4, which differs from the order in which the
        // locals are declared.
        return new ResultInfo(first, second, adResponseInfo, adRequestInfo2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultInfo[size];
    }
}

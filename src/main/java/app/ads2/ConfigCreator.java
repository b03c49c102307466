/*
 * Rebuilds a VideoConfig from a Parcel laid out as a header-delimited list of tagged fields. The
 * loop reads each field header and dispatches on the field id held in its low 16 bits. It stops at
 * the end position returned by readHeader, and unknown ids are skipped rather than failing.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields that never appear keep these defaults of false, 0 or null.
        int end = ParcelUtils.readHeader(parcel);
        boolean firstFlag = false;
        boolean thirdFlag = false;
        int thirdInt = 0;
        MediationInfo adConfig = null;
        boolean secondFlag = false;
        int firstInt = 0;
        int secondInt = 0;
        int fourthInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids map to constructor arguments as 1 firstInt, 2 firstFlag, 3 secondInt, 4
            // secondFlag, 5 thirdInt, 6 MediationInfo, 7 thirdFlag and 8 fourthInt; a repeated id
            // keeps the last value read.
            switch (0xFFFF & header) {
                default: {
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
                }
                case 8: {
                    fourthInt = ParcelUtils.readIntField(parcel, header);
                    break;
                }
                case 7: {
                    thirdFlag = ParcelUtils.readBooleanField(parcel, header);
                    break;
                }
                case 6: {
                    adConfig = ParcelUtils.readParcelableField(parcel, header, MediationInfo.CREATOR);
                    break;
                }
                case 5: {
                    thirdInt = ParcelUtils.readIntField(parcel, header);
                    break;
                }
                case 4: {
                    secondFlag = ParcelUtils.readBooleanField(parcel, header);
                    break;
                }
                case 3: {
                    secondInt = ParcelUtils.readIntField(parcel, header);
                    break;
                }
                case 2: {
                    firstFlag = ParcelUtils.readBooleanField(parcel, header);
                    break;
                }
                case 1: {
                    firstInt = ParcelUtils.readIntField(parcel, header);
                    break;
                }
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        return new VideoConfig(firstInt, firstFlag, secondInt, secondFlag, thirdInt, adConfig, thirdFlag, fourthInt);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as VideoConfig so arrays match the objects createFromParcel returns.
        return new VideoConfig[size];
    }
}

/*
 * Parcelable creator that rebuilds a DeviceInfo from a parcel written as a header with an end
 * position followed by tagged fields. Each field's id sits in the low 16 bits of its header int.
 * The loop reads fields until the data position reaches that end, so field order does not matter
 * and absent fields keep their defaults of 0 or null.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import ParcelUtil.ParcelWriter;

public final class ParcelableUserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Long longValue = null;
        int readHeader = ParcelWriter.readHeader(parcel);
        int version = 0;
        String name = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        long timestamp = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps only the field id, while the full header int is still
            // passed to the ParcelWriter helpers.
            switch (65535 & readInt) {
                case 1:
                    version = ParcelWriter.readIntField(parcel, readInt);
                    break;
                case 2:
                    name = ParcelWriter.readString(parcel, readInt);
                    break;
                case 3:
                    timestamp = ParcelWriter.readLongField(parcel, readInt);
                    break;
                case 4:
                    // A size of 0 encodes a null Long; otherwise the size is checked against the 8
                    // bytes of a long before reading. Fields 5 and 8 follow the same pattern with
                    // 4 and 8 bytes.
                    int readSize = ParcelWriter.readSize(parcel, readInt);
                    if (readSize != 0) {
                        ParcelWriter.validateSize(parcel, readSize, 8);
                        longValue = Long.valueOf(parcel.readLong());
                        break;
                    }
                    longValue = null;
                    break;
                case 5:
                    int floatSize = ParcelWriter.readSize(parcel, readInt);
                    if (floatSize != 0) {
                        ParcelWriter.validateSize(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    }
                    floatValue = null;
                    break;
                case 6:
                    stringValue = ParcelWriter.readString(parcel, readInt);
                    break;
                case 7:
                    origin = ParcelWriter.readString(parcel, readInt);
                    break;
                case 8:
                    int doubleSize = ParcelWriter.readSize(parcel, readInt);
                    if (doubleSize != 0) {
                        ParcelWriter.validateSize(parcel, doubleSize, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                        break;
                    }
                    doubleValue = null;
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels with extra fields
                    // still load.
                    ParcelWriter.skipUnknown(parcel, readInt);
                    break;
            }
        }
        // Closes the read against the end position taken from the header.
        ParcelWriter.finishHeader(parcel, readHeader);
        // Arguments follow DeviceInfo's constructor order, not field id order: timestamp (id 3)
        // comes after name, and origin (id 7) comes before the double.
        return new DeviceInfo(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceInfo[size];
    }
}

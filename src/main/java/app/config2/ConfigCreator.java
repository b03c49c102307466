/*
 * Rebuilds a Config from a parcel written as a sequence of tagged fields. createFromParcel reads
 * the object header to learn where the data ends. It then loops, reading a field header each time
 * and dispatching on the field id to fill two longs, a boolean, three strings and a bundle.
 * Unknown ids are skipped, and the end position is checked before the Config is built. Fields that
 * are absent keep 0, false or null.
 */
package app.config2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator<Config> {
    @Override // android.os.Parcelable.Creator
    public final Config createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int validateObjectHeader = ParcelUtil.ParcelWriter.readHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        boolean flag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            // The header packs the field id into its low 16 bits; for example, header 0x00040003
            // selects field 3, the boolean.
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readHeader) {
                case 1:
                    firstLong = ParcelUtil.ParcelWriter.readLong(parcel, readHeader);
                    break;
                case 2:
                    secondLong = ParcelUtil.ParcelWriter.readLong(parcel, readHeader);
                    break;
                case 3:
                    flag = ParcelUtil.ParcelWriter.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    firstString = ParcelUtil.ParcelWriter.readString(parcel, readHeader);
                    break;
                case 5:
                    secondString = ParcelUtil.ParcelWriter.readString(parcel, readHeader);
                    break;
                case 6:
                    thirdString = ParcelUtil.ParcelWriter.readString(parcel, readHeader);
                    break;
                case 7:
                    bundle = ParcelUtil.ParcelWriter.readBundle(parcel, readHeader);
                    break;
                default:
                    // Skipping unrecognized ids lets parcels that carry extra fields still be
                    // read.
                    ParcelUtil.ParcelWriter.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end position.
        ParcelUtil.ParcelWriter.validateEnd(parcel, validateObjectHeader);
        return new Config(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Config[] newArray(int size) {
        return new Config[size];
    }
}

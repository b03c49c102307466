/*
 * Writes two ints as fields 1 and 2 inside a length-framed object and reads them back field by
 * field, so the pair survives a binder call.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/**
 * A versioned parcel of two ints (fields 1 and 2): the settings that MobileAdsSettingsStub's call
 * 14 reads and AdControllerBinder.setConfig takes.
 */
public final class IntPairParcelable extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new Parcelable.Creator<IntPairParcelable>() {
        @Override
        public IntPairParcelable createFromParcel(Parcel parcel) {
            // readHeader gives the position where this object's data ends, and the loop reads
            // fields until it gets there.
            int end = ParcelUtils.readHeader(parcel);
            int first = 0;
            int second = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of each field header carry the field number.
                switch (0xffff & header) {
                    case 1:
                        first = ParcelUtils.readInt(parcel, header);
                        break;
                    case 2:
                        second = ParcelUtils.readInt(parcel, header);
                        break;
                    default:
                        // Fields with other numbers are skipped, and a field that never arrives
                        // leaves its int at 0.
                        ParcelUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelUtils.validateEnd(parcel, end);
            return new IntPairParcelable(first, second);
        }

        @Override
        public IntPairParcelable[] newArray(int size) {
            return new IntPairParcelable[size];
        }
    };

    public final int first;
    public final int second;

    public IntPairParcelable(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned value marks where the object began, so finishObjectHeader can close it once
        // both fields are written.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, first);
        ParcelWriter.writeInt(parcel, 2, second);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

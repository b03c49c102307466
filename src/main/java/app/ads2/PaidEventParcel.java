package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/**
 * The versioned parcel that a paid event travels in (OnPaidEventListener.onPaidEvent; its stub
 * reads it as AdValue, EmptyListener takes it as PaidEventValue). No file reads or writes one of
 * its fields, so it holds none: it writes an empty object and skips every field it is sent.
 */
public final class PaidEventParcel extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<PaidEventParcel> CREATOR = new Parcelable.Creator<PaidEventParcel>() {
        @Override
        public PaidEventParcel createFromParcel(Parcel parcel) {
            int end = ParcelUtils.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelUtils.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelUtils.validateEnd(parcel, end);
            return new PaidEventParcel();
        }

        @Override
        public PaidEventParcel[] newArray(int size) {
            return new PaidEventParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}

package app.messenger;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class IntentPacket extends ParcelableBase {
    public static final Parcelable.Creator<IntentPacket> CREATOR = new IntentPacketCreator();
    public Intent intent;

    public IntentPacket(Intent intent) {
        this.intent = intent;
    }

    /**
     * Field 1 holds the intent. It is written between writeHeader and finishObjectHeader, which takes
     * the position that writeHeader returned.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerWrite = ParcelWriter.writeHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, i, false);
        ParcelWriter.finishObjectHeader(parcel, headerWrite);
    }
}

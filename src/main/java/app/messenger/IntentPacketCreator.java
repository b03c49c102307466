/*
 * Reads an IntentPacket back by walking the object's fields up to the end that its header gives,
 * taking the intent from field 1 and skipping every other field, so a parcel with extra fields
 * still reads.
 */
package app.messenger;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/** Reads an IntentPacket: field 1 is its intent. */
public final class IntentPacketCreator implements Parcelable.Creator<IntentPacket> {
    @Override
    public final IntentPacket createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateObjectHeader(parcel);
        // Stays null when the parcel carries no field 1.
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelWriter.getFieldId(header) == 1) {
                intent = ParcelWriter.readParcelable(parcel, header, Intent.CREATOR);
            } else {
                ParcelWriter.skipUnknownField(parcel, header);
            }
        }
        ParcelWriter.ensureAtEnd(parcel, end);
        return new IntentPacket(intent);
    }

    @Override
    public final IntentPacket[] newArray(int size) {
        return new IntentPacket[size];
    }
}

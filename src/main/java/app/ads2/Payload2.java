package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/**
 * The answer parcel of the GASS service (GassClientConnection): version (1) and the encoded
 * message's bytes (2).
 */
public final class Payload2 extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<Payload2> CREATOR = new PayloadParcelCreator();

    public final int version;
    public final byte[] bytes;

    public Payload2(int version, byte[] bytes) {
        this.version = version;
        this.bytes = bytes;
    }

    /** The encoded message that the bytes hold. */
    public final EncodedMessage getMessage() {
        return EncodedMessage.parseFrom(bytes);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeByteArray(parcel, 2, bytes, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

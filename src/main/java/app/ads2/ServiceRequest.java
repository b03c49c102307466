package app.ads2;

import android.os.Parcel;

import safeparcel.ParcelWriter;

/** A request parcel of the GASS service that carries a message: version (1) and the message's bytes (2). */
public final class ServiceRequest extends safeparcel.ParcelableBase {
    public final int version;
    public final byte[] payload;

    public ServiceRequest(int version, byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeByteArray(parcel, 2, payload, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

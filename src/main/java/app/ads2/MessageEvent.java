package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** A message and its code as a mediation adapter reports them; MetadataCreator reads it back. */
public final class MessageEvent extends ParcelableBase {
    public static final Parcelable.Creator<MessageEvent> CREATOR = new MetadataCreator();

    public final String message;
    public final int code;

    public MessageEvent(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 2, message, false);
        ParcelUtils.writeInt(parcel, 3, code);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}

package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad error as it crosses the binder: its code, message and domain, the error that caused it,
 * and the binder of the response it belongs to. AdParcelCreator reads it back.
 */
public final class AppEventData extends ParcelableBase {
    public static final Parcelable.Creator<AppEventData> CREATOR = new AdParcelCreator();

    public final int code;
    /** The code, under the name some readers use. */
    public final int errorCode;
    public final String message;
    public final String domain;
    public final AppEventData cause;
    public final IBinder responseInfo;
    /** The cause, the response's binder, the code and the message under the names that the listeners read. */
    public final AppEventData adInfo;
    public final IBinder binder;
    public final int kind;
    public final String id;

    public AppEventData(int code, String message, String domain, AppEventData cause, IBinder responseInfo) {
        this.code = code;
        this.errorCode = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
        this.adInfo = cause;
        this.binder = responseInfo;
        this.kind = code;
        this.id = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, code);
        ParcelUtils.writeString(parcel, 2, message, false);
        ParcelUtils.writeString(parcel, 3, domain, false);
        ParcelUtils.writeParcelable(parcel, 4, cause, flags, false);
        ParcelUtils.writeBinder(parcel, 5, responseInfo, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}

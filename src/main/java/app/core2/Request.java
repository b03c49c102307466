package app.core2;

import android.app.PendingIntent;

/** ApiMessage as its parcel creator builds it, with the version read. */
public final class Request extends ApiMessage {
    public Request(int versionCode, int errorCode, PendingIntent pendingIntent, String detail) {
        super(versionCode, errorCode, pendingIntent, detail);
    }
}

/*
 * Client-side binder proxy for a remote mute reason. Each getter sends one transaction with a
 * request parcel from obtainData and reads a single string from the reply; code 1 fetches the
 * reason id and code 2 the reason text.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class MuteThisAdReasonProxy extends RemoteProxy implements MuteThisAdReason {

    public MuteThisAdReasonProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getReasonId() {
        Parcel data = obtainData();
        Parcel reply = transactAndReadException(1, data);
        String reason = reply.readString();
        // The reply is recycled once the string has been read, so it must not be used after this.
        reply.recycle();
        return reason;
    }

    @Override
    public final String getReasonText() {
        Parcel data = obtainData();
        Parcel reply = transactAndReadException(2, data);
        String description = reply.readString();
        reply.recycle();
        return description;
    }
}

/*
 * Binder proxy for an event handler. getHandlerStatus sends transaction code 2, reads one int from
 * the reply and then recycles the reply. sendEvent sends code 1 one-way, so no reply comes back.
 */
package app.config2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteProxy implements EventHandler {
    public EventHandlerProxy(IBinder base) {
        super(base, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int getHandlerStatus() {
        Parcel ret = transactAndReadReply(2, newRequestParcel());
        int status = ret.readInt();
        ret.recycle();
        return status;
    }

    @Override
    public final void sendEvent(String event, String source, Bundle bundle, long timex) {
        // The write order must match the receiver's read order: event, source, bundle, then time.
        Parcel p = newRequestParcel();
        p.writeString(event);
        p.writeString(source);
        app.ads2.ParcelUtil.writeBundle(p, bundle);
        p.writeLong(timex);
        transactOneway(1, p);
    }
}

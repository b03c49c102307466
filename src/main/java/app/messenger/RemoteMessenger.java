package app.messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import ipc.ProxyBase;

/**
 * The messenger of a service that answers the compat messenger interface instead of Android's:
 * a message goes over its binder one-way, as call 1. It travels in a parcel as its binder.
 */
public final class RemoteMessenger implements Parcelable {
    public static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    public static final Parcelable.Creator CREATOR = new ClientCreator();
    public final IBinder binder;

    public RemoteMessenger(IBinder binder) {
        this.binder = binder;
    }

    public void send(Message message) {
        ProxyBase proxy = new ProxyBase(binder, DESCRIPTOR);
        Parcel data = proxy.obtainRequestParcel();
        data.writeInt(1);
        message.writeToParcel(data, 0);
        proxy.transactAndRecycle(1, data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }
}

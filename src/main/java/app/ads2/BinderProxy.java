package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ProxyBase;

/**
 * Base of the ads SDK's AIDL proxies, on Play Core's ProxyBase: obtainParcel starts a request
 * with the interface token, transact sends it and hands back the reply. A RemoteException from
 * the binder reaches the caller unchecked.
 */
public class BinderProxy extends ProxyBase {

    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    public final Parcel obtainRequest() {
        return obtainRequestParcel();
    }

    public final Parcel obtainData() {
        return obtainRequestParcel();
    }

    public final Parcel createParcel() {
        return obtainRequestParcel();
    }

    /**
     * Sends the request and waits. The request is recycled; the reply comes back with its
     * exception header read, for the caller to read and recycle.
     */
    public final Parcel transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remoteBinder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw BinderProxy.<RuntimeException>sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactForResult(int code, Parcel data) {
        return transact(code, data);
    }

    public final Parcel transactForReply(int code, Parcel data) {
        return transact(code, data);
    }

    public final Parcel transactAndRead(int code, Parcel data) {
        return transact(code, data);
    }

    public final Parcel transactWithReply(int code, Parcel data) {
        return transact(code, data);
    }

    public final Parcel transactAndReadException(int code, Parcel data) {
        return transact(code, data);
    }

    public final Parcel tryTransact(int code, Parcel data) {
        return transact(code, data);
    }

    /** Sends the request and waits for the call to finish; nothing is read back. */
    public final void transactVoid(int code, Parcel data) {
        transact(code, data).recycle();
    }

    public final void sendParcel(int code, Parcel data) {
        transactVoid(code, data);
    }

    /** Sends the request one-way, without waiting for the call. */
    public final void transactOneway(int code, Parcel data) {
        transactAndRecycle(code, data);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Sends a stored byte payload and two int fields to a connected logging service as a fixed
 * sequence of binder transactions, all under the object's lock.
 */
package app.ads2;

import Services.Logger2;

import android.os.Parcel;
import android.os.RemoteException;

public final class LogWriter {
    /**
     * Both counters default to 0 and are read only at flush time, so callers set them before
     * calling flush.
     */
    public int eventCode;
    public int eventCount;
    public final CacheServiceConnector logger;
    public final byte[] payload;

    public LogWriter(CacheServiceConnector connector, byte[] payload, ErrorListener errorListener) {
        this.logger = connector;
        this.payload = payload;
    }

    public final synchronized void flush() {
        try {
            // Never taken; declares RemoteException for the catch below.
            if (false) {
                throw (RemoteException) null;
            }
            // Nothing is sent unless the connector's lock flag is set.
            if (this.logger.lock) {
                LoggerService service = this.logger.timeoutTask;
                // Transaction codes go out in order: 5 with the payload, 6 with eventCount, 7 with
                // eventCode, 4 with a null int array, then 3 with an empty parcel.
                byte[] payload = this.payload;
                // Each transaction obtains a fresh data parcel. The service is cast to
                // LoggerServiceProxy, so any other LoggerService implementation fails with
                // ClassCastException.
                BinderProxy payloadProxy = (LoggerServiceProxy) service;
                Parcel payloadParcel = payloadProxy.obtainData();
                payloadParcel.writeByteArray(payload);
                payloadProxy.transact(5, payloadParcel);
                LoggerService countService = this.logger.timeoutTask;
                int eventCount = this.eventCount;
                BinderProxy countProxy = (LoggerServiceProxy) countService;
                Parcel countParcel = countProxy.obtainData();
                countParcel.writeInt(eventCount);
                countProxy.transact(6, countParcel);
                LoggerService codeService = this.logger.timeoutTask;
                int eventCode = this.eventCode;
                BinderProxy codeProxy = (LoggerServiceProxy) codeService;
                Parcel codeParcel = codeProxy.obtainData();
                codeParcel.writeInt(eventCode);
                codeProxy.transact(7, codeParcel);
                BinderProxy arrayProxy = (LoggerServiceProxy) this.logger.timeoutTask;
                Parcel arrayParcel = arrayProxy.obtainData();
                arrayParcel.writeIntArray(null);
                arrayProxy.transact(4, arrayParcel);
                BinderProxy sendProxy = (LoggerServiceProxy) this.logger.timeoutTask;
                sendProxy.transact(3, sendProxy.obtainData());
            }
        } catch (RemoteException e) {
            Logger2.logError("Clearcut log failed", e);
        }
        return;
    }
}

/*
 * Connects to a GassServiceClient on a private HandlerThread and reports each outcome by putting
 * an EncodedMessage on resultQueue. The constructor starts the thread, builds the client on its
 * looper with this object as both connection and failure callback, and connects at once. Once
 * connected, one binder transaction sends a ConnectRequest and the reply's message is queued. A
 * failed transaction, a failed connection or a suspension queues errorResult() instead. After the
 * transaction has been tried, the client is disconnected and the handler thread is quit.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

import app.ads2.EncodedMessage.EncodedMessageBuilder;
import app.core2.ApiMessage;
import gms.auth.Api.Connection.ConnectionCallbacks;
import gms.auth.Api.Connection.OnConnectionFailedListener;

public final class GassClientConnection implements ConnectionCallbacks, OnConnectionFailedListener {
    public final String packageName;
    public final String scope;
    public final HandlerThread handlerThread;
    public final LinkedBlockingQueue<EncodedMessage> resultQueue;
    public GassServiceClient client;

    public GassClientConnection(Context context, String packageName, String scope) {
        this.packageName = packageName;
        this.scope = scope;
        this.handlerThread = new HandlerThread("GassClient");
        this.handlerThread.start();
        this.client = new GassServiceClient(context, this.handlerThread.getLooper(), this, this, 9200000);
        this.resultQueue = new LinkedBlockingQueue<>();
        // Connect last: resultQueue must already exist, because the callbacks that run on the
        // handler thread put results into it.
        this.client.connect();
    }

    /**
     * Fallback result built with only a capacity of 32768. It is queued whenever no reply from the
     * service is available.
     */
    public static EncodedMessage errorResult() {
        EncodedMessageBuilder builder = EncodedMessage.newBuilder();
        builder.setCapacity(32768L);
        return (EncodedMessage) builder.build();
    }

    public final void disconnect() {
        // Does nothing when the client is null or neither connected nor connecting, so a repeated
        // call only disconnects once.
        if (this.client != null && (this.client.isConnected() || this.client.isConnecting())) {
            this.client.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassService gs;
        // If the client is not connected or the remote service has died, gs becomes null and the
        // transaction below is skipped.
        try {
            gs = this.client.getServiceInterface();
        } catch (IllegalStateException | DeadObjectException e) {
            gs = null;
        }
        if (gs != null) {
            try {
                ConnectRequest request = new ConnectRequest(1, this.packageName, this.scope);
                // The request is written as a parcelable and sent as transaction code 1. The reply
                // parcel is read back as a Payload2, then recycled.
                Parcel obtainAndWriteInterfaceToken = ((GassServiceProxy) gs).obtainParcel();
                ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, request);
                Parcel transactAndReadException = ((GassServiceProxy) gs).transact(1, obtainAndWriteInterfaceToken);
                Payload2 payload2 = ParcelUtil.readParcelable(transactAndReadException, Payload2.CREATOR);
                transactAndReadException.recycle();
                this.resultQueue.put(payload2.getMessage());
            } catch (Throwable th) {
                try {
                    this.resultQueue.put(errorResult());
                } catch (InterruptedException e) {
                }
            } finally {
                // Runs on both success and failure, so the connection and its thread are torn down
                // once the transaction has been attempted.
                disconnect();
                this.handlerThread.quit();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ApiMessage connectionResult) {
        // A connection failure reports through the same queue as a successful reply, using
        // errorResult. An interrupt is ignored.
        try {
            this.resultQueue.put(errorResult());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // A suspension is treated like a failure and queues errorResult.
        try {
            this.resultQueue.put(errorResult());
        } catch (InterruptedException e) {
        }
    }
}

/*
 * Makes a one-shot binder call to a service. connect() starts the client connection at most once,
 * onConnected sends the impression bytes in a parcel, and the client is then disconnected whether
 * or not the send succeeded. All state changes happen under one lock, and the two flags prevent
 * repeated connects and repeated sends.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.core2.ApiMessage;
import gms.auth.Api.Connection.ConnectionCallbacks;
import gms.auth.Api.Connection.OnConnectionFailedListener;

public final class ServiceConnectionHelper implements ConnectionCallbacks, OnConnectionFailedListener {
	public boolean connectStarted;
	public boolean connected;
	public final GassServiceClient serviceClient;
	public final ImpressionProto clientInfoProvider;
	public final Object lock;

    public ServiceConnectionHelper(Context context, Looper mainLooper, ImpressionProto clientInfoProvider) {
        super();
        this.lock = new Object();
        this.connectStarted = false;
        this.connected = false;
        this.clientInfoProvider = clientInfoProvider;
        // This object serves as both the connection callback and the failure listener for the
        // client.
        this.serviceClient = new GassServiceClient(context, mainLooper, this, this, 0xC35000);
    }

    public final void disconnectIfIdle() {
        synchronized(this.lock) {
            // Disconnects only while a connection is in progress or open, then flushes pending
            // binder commands in either case.
            if(this.serviceClient.isConnecting() || (this.serviceClient.isConnected())) {
                this.serviceClient.disconnect();
            }

            Binder.flushPendingCommands();
        }
    }

    public final void connect() {
        synchronized(this.lock) {
            // connectStarted is never cleared once set, so later connect() calls do nothing.
            if(!this.connectStarted) {
                this.connectStarted = true;
                this.serviceClient.connect();
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized(this.lock) {
            // connected keeps a second onConnected delivery from sending the request twice.
            if(this.connected) {
                return;
            }

            this.connected = true;
            try {
                GassService service = this.serviceClient.getServiceInterface();
                // The request carries 1 and the impression's bytes, and is sent with transaction
                // code 2.
                VersionedBytesParcel request = new VersionedBytesParcel(1, this.clientInfoProvider.toByteArray());
                BinderProxy proxy = (GassServiceProxy) service;
                Parcel parcel = proxy.obtainParcel();
                ParcelUtil.writeParcelable(parcel, request);
                // Any exception while building or sending the parcel is swallowed, and the finally
                // block still disconnects.
                proxy.transact(2, parcel);
                return;
            }
            catch(Exception e) {
            }
            finally {
                this.disconnectIfIdle();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ApiMessage connectionResult) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}

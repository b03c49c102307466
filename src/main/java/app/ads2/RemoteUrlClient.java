/*
 * Fetches an InputStream from a remote service, either for a URL or for a request parcel, through
 * one connection and one response future. A fetch call records the mode and the input and starts
 * connecting. onConnected then sends the call that matches the mode. Each failure path completes
 * the shared future with an INTERNAL_ERROR exception.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.io.InputStream;

public final class RemoteUrlClient extends AdRequestServiceConnection {
    /**
     * 1 means no fetch has been asked for yet, 2 means a request-parcel fetch and 3 means a URL
     * fetch; after a fetch is chosen the state is never set back to 1 in this class.
     */
    public int state = 1;
    public String url;

    public RemoteUrlClient(Context context) {
        this.loader = new AdRequestServiceClient(context, Executors2.ServiceLocator.instance.session.getLooper(), this, this);
    }

    @Override
    public void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // flushed guards against a repeated connection callback, so the remote fetch is sent
            // at most once.
            if (!this.flushed) {
                this.flushed = true;
                try {
                    if (this.state == 2) {
                        this.loader.getService().fetchWithRequest(this.connection, new ParcelFileStreamCallback(this));
                    } else if (this.state == 3) {
                        this.loader.getService().fetchStream(this.url, new ParcelFileStreamCallback(this));
                    } else {
                        // The state is still 1 here if the service connected before any fetch was
                        // asked for, so there is nothing to send and the future fails.
                        Completer.discardResult(this.responseFuture.future.setException(new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR)));
                    }
                } catch (IllegalArgumentException | RemoteException e) {
                    Completer.discardResult(this.responseFuture.future.setException(new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR)));
                } catch (Throwable th) {
                    ReportingConfig config = Executors2.ServiceLocator.instance.preferences;
                    ExceptionReporter.of(config.target, config.options).report(th, "RemoteUrlAndCacheKeyClientTask.onConnected");
                    Completer.discardResult(this.responseFuture.future.setException(new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR)));
                }
            }
        }
    }

    @Override
    public void onConnectionFailed(app.core2.ApiMessage connectionResult) {
        Services.Logger2.warn("Cannot connect to remote service, fallback to local instance.");
        Completer.discardResult(this.responseFuture.future.setException(new ExceptionWrapper(AdErrorCode.INTERNAL_ERROR)));
    }

    public ListenableFuture<InputStream> fetchStream(String url) {
        synchronized (this.lock) {
            // A client locked to the other mode refuses. For example, fetchStream followed by
            // fetchStreamWithRequest finds state 3 and returns an INVALID_REQUEST failure.
            if (this.state != 1 && this.state != 3) {
                return new Failure.Failed<>(new ExceptionWrapper(AdErrorCode.INVALID_REQUEST));
            }
            // A repeated call in the same mode returns the pending future, and its new url is
            // ignored.
            if (this.connected) {
                return this.responseFuture;
            }
            this.state = 3;
            this.connected = true;
            this.url = url;
            this.loader.connect();
            // finishRequest runs once the response completes, on the thread that completes it.
            this.responseFuture.future.addListener(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    RemoteUrlClient.this.finishRequest();
                }
            }, ThreadPools.immediatePool);
            return this.responseFuture;
        }
    }

    public ListenableFuture<InputStream> fetchStreamWithRequest(AdRequestInfoParcel adRequestInfoParcel) {
        synchronized (this.lock) {
            if (this.state != 1 && this.state != 2) {
                return new Failure.Failed<>(new ExceptionWrapper(AdErrorCode.INVALID_REQUEST));
            }
            if (this.connected) {
                return this.responseFuture;
            }
            this.state = 2;
            this.connected = true;
            this.connection = adRequestInfoParcel;
            this.loader.connect();
            this.responseFuture.future.addListener(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    RemoteUrlClient.this.finishRequest();
                }
            }, ThreadPools.immediatePool);
            return this.responseFuture;
        }
    }
}

package app.ads2;

import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Callback that forwards a successful ArrayList of URLs to setNewUrls and a failure as an
 * "Internal error" message to reportError; a RemoteException from either is logged as a warning.
 */
public final class ResultCallback2 implements Callback {
    /**
     * Must be an UpdateUrlsProxy, since both callbacks cast to that type.
     */
    public final UpdateUrlsCallback delegate;

    public ResultCallback2(Lookups owner, UpdateUrlsCallback updateUrlsCallback) {
        this.delegate = updateUrlsCallback;
    }

    @Override
    public final void onSuccess(Object object) {
        ArrayList list = (ArrayList) object;
        try {
            ((UpdateUrlsProxy) this.delegate).setNewUrls(list);
        } catch (RemoteException e) {
            AppServices.Logger2.logWarning("", e);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            // String.valueOf turns a null message into "null", so a failure with message timeout
            // gives "Internal error: timeout" and an empty message gives the prefix alone.
            String valueOf = String.valueOf(th.getMessage());
            ((UpdateUrlsProxy) this.delegate).reportError(valueOf.length() != 0 ? "Internal error: ".concat(valueOf) : new String("Internal error: "));
        } catch (RemoteException e) {
            AppServices.Logger2.logWarning("", e);
        }
    }
}

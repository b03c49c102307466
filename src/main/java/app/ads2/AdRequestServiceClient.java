/*
 * Connects to the ad request service and turns its binder into an AdRequestService. A binder from
 * the same process is used directly, and any other binder is wrapped in a proxy. The base class
 * handles the connection, and this subclass supplies the interface descriptor, the start action
 * and the interface factory.
 */
package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import gms.auth.Api;

import app.core.AbstractServiceClient;

public final class AdRequestServiceClient
      extends AbstractServiceClient {

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder produces no interface.
        if (binder == null) {
            return null;
        }

        // queryLocalInterface finds a local object only when one was registered in this process
        // under the same descriptor.
        IInterface iface = binder.queryLocalInterface(getServiceDescriptor());

        if (iface instanceof AdRequestService)
            return (AdRequestService) iface;
        return new AdRequestServiceProxy(binder);
    }

    public final AdRequestService getAdRequestService()
    throws DeadObjectException {
        return (AdRequestService) super.getService();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    public AdRequestServiceClient(Context context,
        Looper looper,
        Api.Connection.
        ConnectionCallbacks callbacks,
        Api.Connection.
        OnFailedListener listener) {
        // Passes the application context to the base class rather than the caller's context.
        super(ContextHelper.
        applicationContext(context),
        looper, 8, callbacks, listener, null);
    }

}

/*
 * Wraps a native app-install ad mapper. The constructor gets a Context from the mapper's wrapped
 * view and, if it has one, has the mapper track a new MediaView built on it. getHeadline reads the
 * mapper's adapter class name. Remote failures are logged and never thrown.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.MediaView;

public final class NativeMediaHolder implements app.nativead.NativeAdListeners {
    public final NativeAppInstallAdMapperInterface nativeAd;

    public NativeMediaHolder(NativeAppInstallAdMapperInterface nativeAdMapperInterface) {
        new Object();
        this.nativeAd = nativeAdMapperInterface;
        Context context;
        try {
            // the remote calls declare no checked exception; this keeps the handler valid
            if (false) {
                throw (RemoteException) null;
            }
            context = (Context) RemoteObjects.BinderWrapper.unwrap(nativeAdMapperInterface.getWrappedView());
        } catch (NullPointerException | RemoteException e) {
            AppServices.Logger2.logError("", e);
            context = null;
        }
        if (context != null) {
            MediaView mediaView = new MediaView(context);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The MediaView is wrapped in a BinderWrapper so the mapper can receive it across
                // the remote boundary.
                this.nativeAd.trackView(new RemoteObjects.BinderWrapper<>(mediaView));
            } catch (RemoteException e2) {
                AppServices.Logger2.logError("", e2);
            }
        }
    }

    /**
     * Returns the mediation adapter class name from the mapper, or null after logging when the
     * remote call fails.
     */
    public final String getHeadline() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return this.nativeAd.getMediationAdapterClassName();
        } catch (RemoteException e) {
            AppServices.Logger2.logError("", e);
            return null;
        }
    }
}

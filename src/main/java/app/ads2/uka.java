package app.ads2;

import android.content.Context;
import android.os.RemoteException;

/**
 * Builds a native ad loader: its ad listener (setAdListener), native ad listener
 * (setNativeAdListener) and options (setNativeAdOptions); build() builds it.
 */
public class uka {
    public final Context context;
    public final String adUnitId;
    public final re_2 adapters;
    public qb_2 nativeListener;
    public Kja adListener;
    public X_2 options;

    public uka(Context context, String adUnitId, re_2 adapters) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapters = adapters;
    }

    public void setNativeAdListener(qb_2 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void setAdListener(Kja listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(X_2 options) throws RemoteException {
        this.options = options;
    }

    public Built build() throws RemoteException {
        return new Built(this);
    }

    public static class Built {
        public final uka config;

        public Built(uka config) {
            this.config = config;
        }

        /**
         * Requests an ad. No ad service answers here, so the load fails with a network error (2).
         */
        public void load(app.ads.AdRequest request) {
            if (config.adListener != null) {
                config.adListener.listener.onFailedToLoad(2);
            }
        }
    }
}

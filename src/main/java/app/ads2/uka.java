package app.ads2;

import android.content.Context;
import android.os.RemoteException;

/**
 * Builds a native ad loader: its ad listener (do__5), native ad listener (do__14) and options
 * (do__15); aa() builds it.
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

    public void do__14(qb_2 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void do__5(Kja listener) throws RemoteException {
        this.adListener = listener;
    }

    public void do__15(X_2 options) throws RemoteException {
        this.options = options;
    }

    public Built aa() throws RemoteException {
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

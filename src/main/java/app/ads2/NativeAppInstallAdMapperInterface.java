package app.ads2;

import android.os.IInterface;

/**
 * Binder interface for a mapped native ad: its view, the adapter class name and view tracking.
 */
public interface NativeAppInstallAdMapperInterface extends IInterface {
    Wrappers.ObjectWrapper getWrappedView();

    String getMediationAdapterClassName();

    boolean trackView(Wrappers.ObjectWrapper objectWrapper);
}

/*
 * Wraps a native ad content proxy and turns its binder entries into image items. Construction
 * calls getText once and discards the result. It then walks getEntries and wraps each entry that
 * is an IBinder as a NativeAdImage. A RemoteException is only logged.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a native ad content proxy and collects its images.
 */
public final class NativeImageList extends app.nativead.AdAsset.AssetMarker {
    public final List<app.nativead.AdAsset.AssetSubtypeMarker> images = new ArrayList<>();
    public final AdChoicesInfoProxy content;

    public NativeImageList(AdChoicesInfoProxy content) {
        this.content = content;
        try {
            // The returned text is discarded. A RemoteException here is logged and does not stop
            // image collection.
            this.content.getText();
        } catch (RemoteException e) {
            Common.Logger2.logError("", e);
        }
        try {
            // Entries that are not non-null IBinders are skipped. For a binder, a local
            // implementation found by interface descriptor is used directly; otherwise a proxy
            // wraps the binder.
            for (Object obj : content.getEntries()) {
                NativeAdImage wrappedImage;
                if (!(obj instanceof IBinder)) {
                    wrappedImage = null;
                } else {

                    IBinder iBinder = (IBinder) obj;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                                "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        wrappedImage = queryLocalInterface instanceof NativeAdImage
                                ? (NativeAdImage) queryLocalInterface
                                : new NativeAdImageProxy(iBinder);
                    } else {
                        wrappedImage = null;
                    }
                }
                if (wrappedImage != null) {
                    images.add(new MediaItemInfo(wrappedImage));
                }
            }
        } catch (RemoteException re) {
            // A RemoteException ends the loop early but keeps the images already added.
            Common.Logger2.logError("", re);
        }
    }

}

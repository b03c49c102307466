/*
 * Native ad asset that reads images, an icon and text from a delegate over binder calls, logging
 * each RemoteException and carrying on. The constructor fills the images list and mainImage once.
 * getText and getImageWrapper ask the delegate again on every call and return null when the remote
 * call fails.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdImageHolder extends app.nativead.NativeAdAssetBase {
  public final NativeAdDelegate delegate;
  public final List<app.nativead.AdAsset.AssetSubtypeMarker> images = new ArrayList<>();
  public final AdsFacade.Callbacks imageCounter = new AdsFacade.Callbacks();
  public final MediaItemInfo mainImage;

  public NativeAdImageHolder(NativeAdDelegate delegate) {
    NativeAdImage image;
    this.delegate = delegate;
    MediaItemInfo icon = null;
    try {
      // A RemoteException anywhere in this block ends the loop early; images already added stay in
      // the list.
      List<?> list = this.delegate.getImages();
      if (list != null) {
        for (Object object : list) {
          image = null;
          // Elements that are not IBinder objects are skipped.
          if (object instanceof IBinder) {
            IBinder iBinder = (IBinder) object;
            if (iBinder != null) {
              // A binder living in this process yields its local implementation, which is used
              // directly; a binder from another process yields null here and is wrapped in
              // NativeAdImageProxy.
              IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
              if (localInterface instanceof NativeAdImage) {
                image = (NativeAdImage) localInterface;
              } else {
                image = new NativeAdImageProxy(iBinder);
              }
            }
          }
          if (image != null) {
            images.add(new MediaItemInfo(image));
          }
        }
      }
    } catch (RemoteException e) {
      AppServices.Logger2.logError("", e);
    }
    // A separate try, so a failure while reading images does not stop the icon from loading.
    try {
      NativeAdImage iconImage = this.delegate.getIcon();
      if (iconImage != null) {
        icon = new MediaItemInfo(iconImage);
      }
    } catch (RemoteException e) {
      AppServices.Logger2.logError("", e);
    }
    // Assigned after the try so the final field gets exactly one value; it stays null when there
    // is no icon or the call failed.
    mainImage = icon;
    try {
      if (this.delegate.getVideoController() != null) {
        new NativeImageList(this.delegate.getVideoController());
      }
    } catch (RemoteException e) {
      AppServices.Logger2.logError("", e);
    }
  }

  @Override
  public final CharSequence getText() {
    try {
      return delegate.getBody();
    } catch (RemoteException e) {
      AppServices.Logger2.logError("", e);
      // Null here means the remote call failed and the error has already been logged.
      return null;
    }
  }

  @Override
  public final Object getImageWrapper() {
    try {
      return delegate.getImageWrapper();
    } catch (RemoteException e) {
      AppServices.Logger2.logError("", e);
      return null;
    }
  }
}

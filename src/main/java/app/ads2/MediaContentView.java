/*
 * Exposes an ad's media content, meaning video duration, aspect ratio, controller and image, from
 * a NativeAdAssets holder. Feature flags read from Globals.instance.importCache gate the answers,
 * and a disabled flag yields 0, null, false or a silently ignored call. An image override set
 * through setOverlayImage comes before the holder's first image in both getImage and
 * getAspectRatio. getAspectRatio returns the first usable source in this order: the holder's star
 * rating value, the video controller, the override drawable, the first image's declared size, then
 * that image's drawable size.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class MediaContentView extends MediaContentBinder {
  public final NativeAdAssets mediaHolder;
  public Wrappers.WrappedObject imageOverride;

  public final float getDuration() throws RemoteException {
    if (!Globals.instance.importCache.get(Flags.videoFlag)) {
      return 0f;
    }
    // getVideoAd is called twice, once for the null check and once for the value, so both calls
    // are expected to return the same controller.
    return mediaHolder.getVideoAd() != null ? mediaHolder.getVideoAd().getDuration() : 0f;
  }

  public final float getVideoAspectRatio() throws RemoteException {
    if (!Globals.instance.importCache.get(Flags.videoFlag)) {
      return 0f;
    }
    return mediaHolder.getVideoAd() != null ? mediaHolder.getVideoAd().getAspectRatio() : 0f;
  }

  @Override
  public final Wrappers.WrappedObject getImage() throws RemoteException {
    // An override replaces the holder's image entirely, even when the holder has one.
    if (imageOverride != null) {
      return imageOverride;
    }
    NativeAdImage imageHolder = mediaHolder.getFirstImage();
    return imageHolder == null ? null : imageHolder.getDrawableWrapper();
  }

  public final VideoController getVideoController() {
    if (!Globals.instance.importCache.get(Flags.videoFlag)) {
      return null;
    }
    return mediaHolder.getVideoAd();
  }

  public final float getAspectRatio() throws RemoteException {
    if (!Globals.instance.importCache.get(Flags.aspectFlag)) {
      return 0f;
    }

    // Any non-zero star rating value is returned as the ratio before video or images are
    // consulted.
    if (mediaHolder.getStarRating() != 0f) {
      return mediaHolder.getStarRating();
    }

    if (mediaHolder.getVideoAd() != null) {
      try {
        // Declares the RemoteException the remote call can raise.
        if (false) {
          throw (RemoteException) null;
        }
        return mediaHolder.getVideoAd().getAspectRatio();
      } catch (RemoteException exception) {
        AppServices.Utils.error("Remote exception getting video controller aspect ratio.", exception);
        return 0f;
      }
    }

    if (imageOverride != null) {
      return getDrawableAspectRatio(imageOverride);
    }

    NativeAdImage imageHolder = mediaHolder.getFirstImage();
    if (imageHolder == null) {
      return 0f;
    }

    float aspectRatio = 0f;

    // A size of -1 means unknown, so the ratio stays 0 unless both are known; for example, 300 by
    // 250 gives 1.2.
    if (imageHolder.getWidth() != -1 && imageHolder.getHeight() != -1) {
      aspectRatio = (float) imageHolder.getWidth() / imageHolder.getHeight();
    }

    // A ratio of 0 from the declared size, for example when the width is 0, falls back to the
    // drawable's intrinsic size.
    return aspectRatio != 0f ? aspectRatio : getDrawableAspectRatio(imageHolder.getDrawableWrapper());
  }

  public final boolean hasVideoController() {
    if (!Globals.instance.importCache.get(Flags.videoFlag)) {
      return false;
    }
    return mediaHolder.getVideoAd() != null;
  }

  public final void setOverlayImage(Wrappers.WrappedObject wrapper) {
    // With the overlay flag off the call does nothing and any earlier override stays in place.
    if (Globals.instance.importCache.get(Flags.overlayFlag)) {
      this.imageOverride = wrapper;
    }
  }

  public final void setVideoListener(OnMediaContentChangedListener listener) {
    if (!Globals.instance.importCache.get(Flags.videoFlag)) {
      return;
    }
    // Only video ads that implement VideoListenerTarget take the listener; other controllers
    // ignore it.
    if (mediaHolder.getVideoAd() instanceof VideoListenerTarget) {
      ((VideoListenerTarget) mediaHolder.getVideoAd()).setVideoListener(listener);
    }
  }

  public MediaContentView(NativeAdAssets mediaHolder) {
    this.mediaHolder = mediaHolder;
  }

  /**
   * Unwraps the drawable and divides intrinsic width by intrinsic height, so 640 by 360 gives
   * about 1.78; a null wrapper, a null drawable or a -1 dimension gives 0.
   */
  public static float getDrawableAspectRatio(Wrappers.WrappedObject imageDrawable) {
    if (imageDrawable == null) {
      return 0f;
    }
    Drawable drawable = (Drawable) Wrappers.BinderWrapper.unwrap(imageDrawable);
    float zero = 0f;

    return (drawable == null
        || (drawable.getIntrinsicWidth() == -1) || drawable.getIntrinsicHeight() == -1)
        ? zero
        : (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
  }

}

/*
 * Volume callback tied to one overlay that reacts to mute changes by pausing the overlay's web
 * view media.
 */
package ads.overlay;

import app.ads2.VolumeListener;

public final class OverlayVisibilityListener implements VolumeListener {

  public final AdOverlayActivity owner;

  public OverlayVisibilityListener(AdOverlayActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void setMuted(boolean isMuted) {
    // Either value of isMuted pauses media. When the owner has no web view yet, the call does
    // nothing.
    if (this.owner.adWebView != null) {
      this.owner.adWebView.pauseMedia();
    }
  }
}

/*
 * Renderer callback that installs each new surface on a SurfaceVideoView: it releases the old
 * surface, stores the new one, marks the view ready, and hands the surface to the player
 * controller, then resumes it.
 */
package app.video;

import android.view.Surface;
import checks.Checks;
import app.player.PlayerView;
import app.player.SurfacePlayerView;
import rendering.Renderer;

public final class SurfaceCallback implements Renderer.Callback {

    public final SurfaceVideoView view;

    public SurfaceCallback(final SurfaceVideoView surfaceVideoView) {
        this.view = surfaceVideoView;
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        Checks.checkParameter(surface, "surface");
        // The old surface is released first, because once the field is overwritten nothing here
        // holds it any more.
        Surface mSurface = view.getMSurface();
        if (mSurface != null) {
            mSurface.release();
        }
        view.setMSurface(surface);
        SurfaceVideoView.setSurfaceReady(view, true);
        SurfacePlayerView surfacePlayerView = this.view.getMPlayerController();
        if (surfacePlayerView != null) {
            surfacePlayerView.setSurface(surface);
        }
        // The same controller is read again as a PlayerView, so it is resumed only after it has
        // the new surface.
        PlayerView playerView = this.view.getMPlayerController();
        if (playerView != null) {
            playerView.resume();
        }
    }
}

/*
 * Performs the same surface hand-off as SurfaceCallback, in the same order, for the
 * SurfaceVideoView it is given.
 */
package app.video;

import android.view.Surface;
import checks.Checks;
import app.player.PlayerView;
import app.player.SurfacePlayerView;
import rendering.Renderer;

/**
 * Renderer callback that hands a new surface to a SurfaceVideoView and its controller.
 */
public final class SurfaceReadyListener implements Renderer.Callback {

    public final SurfaceVideoView owner;

    public SurfaceReadyListener(SurfaceVideoView surfaceState) {
        this.owner = surfaceState;
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        Checks.checkParameter(surface, "surface");
        // If a surface is already stored, it is released before the field is replaced so that the
        // stored reference is not dropped while still open.
        Surface existingSurface = this.owner.getMSurface();
        if (existingSurface != null) {
            existingSurface.release();
        }
        this.owner.setMSurface(surface);
        // The view is flagged ready before the controller is told, so isReady is already true when
        // the controller receives the surface and resumes.
        SurfaceVideoView.setSurfaceReady(this.owner, true);
        SurfacePlayerView surfacePlayerView = this.owner.getMPlayerController();
        if (surfacePlayerView != null) {
            surfacePlayerView.setSurface(surface);
        }
        // Resume runs last, after setSurface, and is skipped when no controller has been set.
        PlayerView playerView = this.owner.getMPlayerController();
        if (playerView != null) {
            playerView.resume();
        }
    }
}

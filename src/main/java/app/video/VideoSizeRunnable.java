/*
 * Runnable that passes the view size fixed at construction, together with the SurfaceVideoView's
 * video size read when it runs, to GlRenderer.setVideoSize.
 */
package app.video;

import rendering.GlRenderer;
import rendering.Renderer;

public final class VideoSizeRunnable implements Runnable {
    public final Renderer renderer;
    public final SurfaceVideoView videoView;
    public final int width;
    public final int height;

    public VideoSizeRunnable(Renderer renderer, int width, int height, SurfaceVideoView videoView) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
        this.videoView = videoView;
    }

    /**
     * The renderer must be a GlRenderer, or the cast throws ClassCastException.
     */
    @Override
    public final void run() {
        ((GlRenderer) this.renderer).setVideoSize((float) this.width, (float) this.height, SurfaceVideoView.getVideoWidth(this.videoView), SurfaceVideoView.getVideoHeight(this.videoView));
    }
}

/*
 * Runnable that SurfaceVideoView queues on resize; it gives GlRenderer the measured view size and
 * the view's current video size.
 */
package app.video;

import rendering.GlRenderer;
import rendering.Renderer;

public final class VideoSizeTask implements Runnable {
    public final Renderer renderer;
    public final SurfaceVideoView view;
    public final int width;
    public final int height;

    public VideoSizeTask(Renderer renderer, int width, int height, SurfaceVideoView view) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
        this.view = view;
    }

    /**
     * Video size is read at run time, so a setVideoSize call made after queueing is still picked
     * up.
     */
    @Override
    public final void run() {
        ((GlRenderer) this.renderer).setVideoSize((float) this.width, (float) this.height, SurfaceVideoView.getVideoWidth(view), SurfaceVideoView.getVideoHeight(view));
    }
}

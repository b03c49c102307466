package rendering;

import android.opengl.GLSurfaceView;
import android.view.Surface;

import app.render.RenderView;

/**
 * Draws a player's video on a GL view, into which the player decodes through a Surface that the
 * renderer makes.
 */
public interface Renderer extends GLSurfaceView.Renderer, RenderView {

    /** Hears of the Surface that the video is to be decoded into. */
    interface Callback {
        void onSurfaceAvailable(Surface surface);
    }
}

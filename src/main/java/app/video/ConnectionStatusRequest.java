package app.video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The GL view that a video view draws on: a GLSurfaceView (its own GL thread, renderer, event
 * queue and render modes) in a frame, which can be made see-through so that what it draws lies
 * over the views below it.
 */
public class ConnectionStatusRequest extends FrameLayout {
    public final GLSurfaceView surfaceView;

    public ConnectionStatusRequest(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new GLSurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEGLContextClientVersion(int version) {
        surfaceView.setEGLContextClientVersion(version);
    }

    /** The sizes of the colour, depth and stencil buffers. */
    public void setEGLConfig(int red, int green, int blue, int alpha, int depth, int stencil) {
        surfaceView.setEGLConfigChooser(red, green, blue, alpha, depth, stencil);
    }

    public void setPreserveEGLContextOnPause(boolean preserve) {
        surfaceView.setPreserveEGLContextOnPause(preserve);
    }

    /** Not opaque: a surface with alpha, shown over the window's views. */
    public void setOpaque(boolean opaque) {
        surfaceView.getHolder().setFormat(opaque ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT);
        surfaceView.setZOrderMediaOverlay(!opaque);
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        surfaceView.setRenderer(renderer);
    }

    public void setRenderMode(int mode) {
        surfaceView.setRenderMode(mode);
    }

    public void requestRender() {
        surfaceView.requestRender();
    }

    public void queueEvent(Runnable event) {
        surfaceView.queueEvent(event);
    }

    public void onPause() {
        surfaceView.onPause();
    }
}

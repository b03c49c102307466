/*
 * Video view that draws through a GL renderer and keeps the video size, scale type, current output
 * surface and player controller. setVideoRenderer attaches the renderer and wires the single
 * surfaceListener into it, so new surfaces flow into the surface field and on to the controller.
 * release drops the surface and clears the ready flag. Size changes are taken from the view's
 * measurement and queued as a VideoSizeTask, which gives the renderer the view size and the video
 * size together.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import checks.Checks;
import app.player.SurfacePlayerView;
import rendering.GlRenderer;
import rendering.Renderer;
import app.render.RenderTarget;

public final class SurfaceVideoView extends ConnectionStatusRequest implements VideoViewApi {
    /**
     * Last positive video size, zero until setVideoSize gets positive values, and read by
     * VideoSizeTask when it runs.
     */
    public float videoWidth;
    public float videoHeight;
    public Surface surface;
    public SurfacePlayerView playerController;
    public Renderer renderer;
    public RenderTarget scaleType;
    /**
     * Created once in the constructor around this view and attached to each renderer, and the only
     * writer of surface and surfaceReady besides release.
     */
    public final SurfaceCallback surfaceListener;
    public final int glVersion;
    /**
     * Written by the surface callback and release and read by isReady; volatile lets a reader on
     * another thread see the latest write.
     */
    public volatile boolean surfaceReady;

    @Override
    public void release() {
        // The listener's view is this same object, because the constructor built it with this.
        SurfaceCallback surfaceListenerTmp = this.surfaceListener;
        Surface surface = surfaceListenerTmp.view.getMSurface();
        if (surface != null) {
            surface.release();
        }
        surfaceListenerTmp.view.setMSurface(null);
        // Cleared after the surface is released, so isReady reports false from then on.
        setSurfaceReady(surfaceListenerTmp.view, false);
    }

    @Override
    public void setScaleType(RenderTarget scaleType) {
        Checks.checkParameter(scaleType, "scaleType");
        // Stored even without a renderer, so getScaleType returns it right away.
        this.scaleType = scaleType;
        Renderer renderer = this.renderer;
        if (renderer != null) {
            GlRenderer glRenderer = (GlRenderer) renderer;
            Checks.checkParameter(scaleType, "scaleType");
            glRenderer.scaleType = scaleType;
        }

    }

    /**
     * The constructor calls this while renderer is still null, so it does nothing there;
     * setVideoRenderer calls it again once a renderer is assigned.
     */
    public final void attachSurfaceListener() {
        Renderer renderer = this.renderer;
        if (renderer != null) {
            SurfaceCallback listener = this.surfaceListener;
            GlRenderer glRenderer = (GlRenderer) renderer;
            Checks.checkParameter(listener, "surfaceListener");
            glRenderer.surfaceListener = listener;
        }
    }

    public SurfaceVideoView(Context context, AttributeSet set) {
        super(context, set);
        Checks.checkParameter(context, "context");
        this.glVersion = 2;
        // The default scale type applies until setScaleType is called.
        this.scaleType = RenderTarget.ScaleAspectFill;
        this.surfaceListener = new SurfaceCallback(this);
        this.setEGLContextClientVersion(this.glVersion);
        this.setEGLConfig(8, 8, 8, 8, 16, 0);
        this.attachSurfaceListener();
        this.setPreserveEGLContextOnPause(true);
        this.setOpaque(false);
    }

    public static final float getVideoHeight(SurfaceVideoView view) {
        return view.videoHeight;
    }

    public static final void setSurfaceReady(SurfaceVideoView view, boolean surfaceReady) {
        view.surfaceReady = surfaceReady;
    }

    public static final float getVideoWidth(SurfaceVideoView view) {
        return view.videoWidth;
    }

    /**
     * Stores the video size when both sides are positive and queues a resize on the renderer.
     */
    @Override
    public void setVideoSize(float width, float height) {
        // Only a size with both sides positive replaces the stored one; for example (1920, 0)
        // leaves both fields unchanged, but a resize is still queued with the old values.
        if (width > (float) 0 && height > (float) 0) {
            this.videoWidth = width;
            this.videoHeight = height;
        }

        Renderer renderer = this.renderer;
        if (renderer != null) {
            // The measured size is captured now, while the video size is read from the view only
            // when the queued task runs.
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            // The resize goes through queueEvent rather than a direct call on the renderer.
            this.queueEvent((Runnable) (new VideoSizeTask(renderer, measuredWidth, measuredHeight, this)));
        }
    }

    @Override
    public void attachTo(ViewGroup parentView) {
        Checks.checkParameter(parentView, "parentView");
        // Re-parents only when the view is not already a child of parentView, and first detaches
        // it from any old parent because an Android view can have only one parent.
        if (parentView.indexOfChild(this) == -1) {
            ViewParent parentViewGroup = this.getParent();
            if (parentViewGroup != null) {
                ((ViewGroup) parentViewGroup).removeView(this);
            }
            parentView.addView(this);
        }
    }

    @Override
    public void resumeRenderer() {
        Renderer renderer = this.renderer;
        if (renderer != null) {
            ((GlRenderer) renderer).resume();
        }
    }

    public final SurfacePlayerView getMPlayerController() {
        return playerController;
    }

    public final Surface getMSurface() {
        return surface;
    }

    @Override
    public RenderTarget getScaleType() {
        return scaleType;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isReady() {
        return surfaceReady;
    }

    @Override
    public void onStart() {
        Renderer renderer = this.renderer;
        if (renderer != null) {
            ((GlRenderer) renderer).start();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-sends the stored video size after each measure, so the renderer gets the newly
        // measured view size.
        this.setVideoSize(videoWidth, videoHeight);
    }

    /**
     * Unlike setPlayerController, this setter accepts null, which lets the controller be cleared.
     */
    public final void setMPlayerController(SurfacePlayerView mPlayerController) {
        this.playerController = mPlayerController;
    }

    public final void setMSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setPlayerController(SurfacePlayerView playerController) {
        Checks.checkParameter(playerController, "playerController");
        this.playerController = playerController;
    }

    @Override
    public void setVideoRenderer(Renderer renderer) {
        Checks.checkParameter(renderer, "renderer");
        // The field is set before attachSurfaceListener, which reads it and does nothing while it
        // is null.
        this.renderer = renderer;
        this.setRenderer(renderer);
        this.attachSurfaceListener();
        this.setRenderMode(0);
    }

}

/*
 * Covers sizing, scale type, renderer and controller wiring, lifecycle and placement in a parent,
 * for a video view such as SurfaceVideoView.
 */
package app.video;

import android.view.View;
import android.view.ViewGroup;
import app.player.SurfacePlayerView;
import rendering.Renderer;
import app.render.RenderTarget;

/**
 * Contract of a view that shows video through a renderer.
 */
public interface VideoViewApi {
    /**
     * These methods, along with setLayoutParams, setVisibility and bringToFront, match android
     * View signatures, so a View subclass gets them from its inherited methods.
     */
    int getMeasuredHeight();

    int getMeasuredWidth();

    RenderTarget getScaleType();

    View getView();

    boolean isReady();

    void onPause();

    void resumeRenderer();

    void onStart();

    void release();

    void requestRender();

    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

    void setPlayerController(SurfacePlayerView surfacePlayerView);

    void setScaleType(RenderTarget renderTarget);

    void setVideoRenderer(Renderer renderer);

    void setVideoSize(float width, float height);

    void setVisibility(int visibility);

    void attachTo(ViewGroup viewGroup);

    void bringToFront();
}

package heart.ty.controller;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.media.PlayerEvents;
import app.media.PlayerState;
import app.player.PlaybackStartRunnable;
import app.player.PlaybackStopRunnable;
import app.player.PlayerErrorListener;
import app.player.PlayerListener;
import app.player.PlayerPausedListener;
import app.player.SurfacePlayerView;
import app.player.SurfaceSizeUpdater;
import app.render.RenderView;
import app.render.Size;
import app.ui2.MessageListener;
import app.ui2.ResultCallback;
import app.video.SurfaceVideoView;
import rendering.GlRenderer;
import rendering.Renderer;

/**
 * Plays an overlay video (colour in the left half of its frames, the alpha mask in the right)
 * with Android's MediaPlayer, muted, into the Surface of its GL view (SurfaceVideoView, drawn by
 * GlRenderer). It plays once prepared if start was asked for; pause holds it. It tells the state
 * listener when a run starts, the video's size and when it ends, and the playback listener each
 * result (the player's kind, codes and a description). It runs on the main thread (the GL thread
 * hands its Surface over through it) and is released when its lifecycle owner is destroyed.
 */
public class PlayerController implements SurfacePlayerView, LifecycleEventObserver {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SurfaceVideoView alphaView;
    public final PlayerEvents.Listener preparedListener = new PlayerListener(this);
    public final PlayerEvents.PausedListener completionListener = new PlayerPausedListener(this);
    public final PlayerEvents.ErrorListener errorListener = new PlayerErrorListener(this);
    public GlRenderer renderer;
    public MediaPlayer mediaPlayer;
    public Surface surface;
    public PlayerState state = PlayerState.NOT_PREPARED;
    public boolean playWhenReady;
    public ResultCallback resultCallback;
    public MessageListener messageListener;

    public PlayerController(Context context, LifecycleOwner owner) {
        alphaView = new SurfaceVideoView(context, null);
        alphaView.setPlayerController(this);
        setRenderer(new GlRenderer(alphaView));
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    /** Loads a video (a new player); it plays once prepared if start was asked for. */
    public void setDataSource(String path) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            renderer.onPaused();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.setOnPreparedListener(mp -> preparedListener.onPrepared());
        mediaPlayer.setOnCompletionListener(mp -> completionListener.onPause());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            errorListener.onError(what, extra, "what " + what + ", extra " + extra);
            return true;
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        state = PlayerState.NOT_PREPARED;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            errorListener.onError(0, 0, "can't play " + path + ": " + e);
        }
    }

    /** Called when the video is prepared: its size goes to the view and the state listener. */
    public void onPrepared() {
        state = PlayerState.PREPARED;
        Size size = new Size(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        alphaView.setVideoSize(size.width, size.height);
        mainHandler.post(new SurfaceSizeUpdater(this, size, alphaView.getScaleType()));
        if (playWhenReady) {
            play();
        }
    }

    /** Plays, now if prepared, else once prepared. */
    public void start() {
        playWhenReady = true;
        play();
    }

    void play() {
        if (state != PlayerState.PREPARED && state != PlayerState.PAUSED) {
            return;
        }
        mediaPlayer.start();
        state = PlayerState.STARTED;
        // The renderer stopped drawing at the end of the last run (or before the first one).
        if (!renderer.drawing) {
            alphaView.onStart();
            mainHandler.post(new PlaybackStartRunnable(this));
        } else {
            alphaView.resumeRenderer();
        }
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (state == PlayerState.STARTED) {
            mediaPlayer.pause();
            state = PlayerState.PAUSED;
        }
    }

    /** Goes on playing if it was meant to (after the view's Surface came). */
    @Override
    public void resume() {
        mainHandler.post(() -> {
            if (playWhenReady) {
                play();
            }
        });
    }

    @Override
    public void release() {
        playWhenReady = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = PlayerState.RELEASED;
        alphaView.release();
    }

    @Override
    public void setSurface(Surface surface) {
        mainHandler.post(() -> {
            this.surface = surface;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        });
    }

    @Override
    public void attachToContainer(ViewGroup parent) {
        alphaView.attachTo(parent);
    }

    @Override
    public void setStateListener(ResultCallback result) {
        resultCallback = result;
    }

    @Override
    public void setPlaybackListener(MessageListener listener) {
        messageListener = listener;
    }

    @Override
    public void setRenderer(RenderView renderer) {
        this.renderer = (GlRenderer) renderer;
        alphaView.setVideoRenderer((Renderer) renderer);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }

    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    /** What follows the end of the video: the renderer clears the view. */
    public GlRenderer getPlaybackTracker() {
        return renderer;
    }

    public void setState(PlayerState state) {
        this.state = state;
    }

    /** Tells the playback listener a result: success or not, the player's codes and a description. */
    public static void reportStatus(PlayerController controller, boolean success, int what, int extra, String info) {
        if (controller.messageListener != null) {
            controller.messageListener.onMessageReceived(success, "MediaPlayer", what, extra, info);
        }
    }

    /** reportStatus with the codes left out (bit 2: what, bit 4: extra) as 0. */
    public static void reportStatusDefault(PlayerController controller, boolean success, int what, int extra, String info, int defaults) {
        reportStatus(controller, success, (defaults & 2) != 0 ? 0 : what, (defaults & 4) != 0 ? 0 : extra, info);
    }

    /** Tells the state listener, on the main thread, that the run ended. */
    public static void notifyListeners(PlayerController controller) {
        controller.mainHandler.post(new PlaybackStopRunnable(controller));
    }
}

package heart.ty.Extera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;

import app.render.RenderTarget;
import app.ui2.MessageListener;
import app.ui2.ResultCallback;

/**
 * Plays a template's overlay video (overlay.mp4 of a folder), muted and looped, over the
 * animation. It reports when it starts, its size, when it ends, and its errors.
 */
public class VideoGiftView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public final TextureView textureView;
    public LifecycleOwner owner;
    public ResultCallback resultCallback;
    public MessageListener messageListener;
    public MediaPlayer player;
    public Surface surface;
    public boolean prepared;
    public boolean playWhenReady;

    public VideoGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setup(Context context, LifecycleOwner owner, ResultCallback resultCallback, MessageListener messageListener) {
        this.owner = owner;
        this.resultCallback = resultCallback;
        this.messageListener = messageListener;
    }

    /** Makes a new player (releasing any earlier one). */
    public void initPlayer() {
        release();
        player = new MediaPlayer();
        player.setLooping(true);
        player.setVolume(0f, 0f);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (resultCallback != null) {
                resultCallback.onResult(mp.getVideoWidth(), mp.getVideoHeight(), RenderTarget.ScaleAspectFill);
            }
            if (playWhenReady) {
                start();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (messageListener != null) {
                messageListener.onMessageReceived(false, "overlay playback failed", what, extra, "");
            }
            return true;
        });
        player.setOnCompletionListener(mp -> {
            if (resultCallback != null) {
                resultCallback.onFinish();
            }
        });
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    /** Loads the folder's overlay.mp4. */
    public void setVideoDirectory(String directory) {
        if (player == null) {
            initPlayer();
        }
        try {
            prepared = false;
            player.setDataSource(new File(directory, "overlay.mp4").getAbsolutePath());
            player.prepareAsync();
        } catch (Exception e) {
            if (messageListener != null) {
                messageListener.onMessageReceived(false, String.valueOf(e.getMessage()), 0, 0, directory);
            }
        }
    }

    public void start() {
        playWhenReady = true;
        if (player != null && prepared) {
            player.start();
            if (resultCallback != null) {
                resultCallback.onStart();
            }
        }
    }

    public void pause() {
        playWhenReady = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        start();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}

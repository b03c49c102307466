package heart.ty.Extera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;

import app.ui2.MessageListener;
import app.ui2.ResultCallback;
import heart.ty.controller.PlayerController;

/**
 * Plays a template's overlay video (overlay.mp4 of a folder: colour in the left half of its
 * frames, the alpha mask in the right) over the animation, through a PlayerController whose GL
 * view it holds. The state listener hears when a run starts, the video's size and when it ends;
 * the playback listener each result and error.
 */
public class VideoGiftView extends FrameLayout {
    public Context context;
    public LifecycleOwner owner;
    public ResultCallback resultCallback;
    public MessageListener messageListener;
    public PlayerController controller;

    public VideoGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setup(Context context, LifecycleOwner owner, ResultCallback resultCallback, MessageListener messageListener) {
        this.context = context;
        this.owner = owner;
        this.resultCallback = resultCallback;
        this.messageListener = messageListener;
    }

    /** Makes a new player (releasing any earlier one), its view in this frame. */
    public void initPlayer() {
        release();
        controller = new PlayerController(context, owner);
        controller.setStateListener(resultCallback);
        controller.setPlaybackListener(messageListener);
        controller.attachToContainer(this);
    }

    /** Loads the folder's overlay.mp4; it plays on start. */
    public void setVideoDirectory(String directory) {
        if (controller == null) {
            initPlayer();
        }
        controller.setDataSource(new File(directory, "overlay.mp4").getAbsolutePath());
    }

    public void start() {
        if (controller != null) {
            controller.start();
        }
    }

    public void pause() {
        if (controller != null) {
            controller.pause();
        }
    }

    public void resume() {
        start();
    }

    public void release() {
        if (controller != null) {
            controller.release();
            removeAllViews();
            controller = null;
        }
    }
}

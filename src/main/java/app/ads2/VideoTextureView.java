/*
 * Abstract TextureView base for a video player. Subclasses supply playback control, progress and
 * size queries, byte counts and listener registration. Each instance builds an
 * AudioFocusController with itself as the FocusListener, plus a SurfaceFrameThrottle.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.TextureView;

@TargetApi(14)
public abstract class VideoTextureView extends TextureView implements FocusListener {
    public final AudioFocusController viewHelper;
    public final SurfaceFrameThrottle stateTracker = new SurfaceFrameThrottle();

    public VideoTextureView(Context context) {
        super(context);
        // The controller receives this view as its FocusListener, so subclasses react to focus
        // changes in onFocusChanged.
        this.viewHelper = new AudioFocusController(context, this);
    }

    public abstract int getBufferPercent();

    public abstract int getCurrentPosition();

    public abstract long getCurrentPositionMs();

    public abstract long getDownloadedBytes();

    public abstract int getDuration();

    public abstract int getVideoHeight();

    public abstract String getVideoPath();

    public abstract int getVideoWidth();

    public abstract void pause();

    public abstract void play();

    /**
     * These event hooks default to doing nothing, so a subclass overrides only the ones it needs.
     */
    public void onBuffering(int value) {
    }

    public void onError2(int value) {
    }

    public void onInfo2(int what) {
    }

    public void onPrepared2(int duration) {
    }

    public void onSeekComplete(int seekPosition) {
    }

    @Override
    public abstract void onFocusChanged();

    public abstract void seekTo(int i);

    public abstract void setMediaPlayerListener(PlaybackListener playbackListener);

    public abstract void setVideoPath(String str);

    /**
     * By default the headers are ignored and only the path is set. A subclass must override this
     * to send the headers.
     */
    public void setVideoPathWithHeaders(String str, String[] strArr) {
        setVideoPath(str);
    }

    public abstract void setVolume(float f, float f2);

    public abstract void stopPlayback();

    public abstract long getTotalBytes();
}

package app.ads2;

import android.os.IInterface;

/**
 * A content controller representing the state of video content in a
 * view.
 */
public interface VideoController extends IInterface {

    int getState();

    float getAspectRatio();

    boolean isPlaying();

    void setMuted(boolean mute);

    boolean isMuted();

    boolean hasVideoContent();

    void addCallback(VideoLifecycleCallbacks requestCallback);

    VideoLifecycleCallbacks getCallback();

    float getDuration();

    float getCurrentTime();

    void pause();

    void play();

    void stop();
}

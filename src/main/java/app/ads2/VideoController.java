/*
 * Declares calls for querying and controlling video playback across a binder: state, aspect ratio,
 * timing and setting queries, mute, play, pause and stop commands, and lifecycle callback
 * registration. Every call can throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A content controller representing the state of video content in a
 * view.
 */
public interface VideoController extends IInterface {

    int getPlaybackState() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    void setMuted(boolean mute) throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isClickToExpandEnabled() throws RemoteException;

    /**
     * Registers a single callback, and getVideoLifecycleCallbacks returns a single callback
     * object, not a list.
     */
    void addCallback(VideoLifecycleCallbacks requestCallback) throws RemoteException;

    VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException;

    float getDuration() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void stop() throws RemoteException;
}

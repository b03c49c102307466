/*
 * Video controller with no playback behind it: every query and control method throws
 * RemoteException, the same failure a dead remote controller would give. The only working state is
 * the lifecycle callback, which addCallback stores and getVideoLifecycleCallbacks reads back.
 */
package app.ads2;

import android.os.RemoteException;

public final class NoOpVideoController extends VideoControllerStub {

    /**
     * Volatile and also guarded by lock. A later addCallback replaces the earlier callback instead
     * of adding to a list.
     */
    public volatile VideoLifecycleCallbacks videoController;

    public final Object lock;

    public NoOpVideoController() {
        super();
        this.lock = new Object();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        // No method here returns a default value, so callers must catch RemoteException.
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(final boolean b) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        synchronized (this.lock) {
            return this.videoController;
        }
    }

    @Override
    public final void addCallback(final VideoLifecycleCallbacks videoController) {
        synchronized (this.lock) {
            // Passing null clears the stored callback.
            this.videoController = videoController;
        }
    }
}

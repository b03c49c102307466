/*
 * Video controller stub whose playback commands and most state queries throw a RemoteException
 * without declaring it. getAspectRatio and getDuration read the playback object and return 0 when
 * it is null. addCallback and getVideoLifecycleCallbacks read the delegate while holding the lock;
 * with no delegate, adding does nothing and getting returns null.
 */
package app.ads2;

import android.os.RemoteException;

public final class SynchronizedVideoController extends VideoControllerStub {
    /**
     * Lock held by both callback methods while they read delegate.
     */
    public final Object lock;
    /**
     * Not final and may be null; a null delegate makes the callback methods do nothing or return
     * null.
     */
    public VideoController delegate;
    public final AdInfoInterface playback;

    public SynchronizedVideoController(VideoController delegate, AdInfoInterface playback) {
        super();
        this.lock = new Object();
        this.delegate = delegate;
        this.playback = playback;
    }

    @Override
    public final void play() {
        try {
            // Each method built this way throws a new RemoteException and passes it through
            // sneakyThrow, because the signature declares no checked exception.
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void stop() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void pause() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getCurrentTime() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getAspectRatio() {
        // Uses playback.getP() when playback is set; otherwise 0.
        return (this.playback != null ? this.playback.getP() : 0f);
    }

    @Override
    public final boolean isMuted() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getDuration() {
        return (this.playback != null ? this.playback.getX() : 0f);
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getPlaybackState() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void addCallback(VideoLifecycleCallbacks callbacks) throws RemoteException {
        synchronized (this.lock) {
            if(this.delegate != null) {
                this.delegate.addCallback(callbacks);
            }
        }
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException {
        synchronized (this.lock) {
            return (this.delegate != null ? this.delegate.getVideoLifecycleCallbacks() : null);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged at
        // run time. The RuntimeException return type lets callers write throw sneakyThrow(...) as
        // the last statement of a method.
        throw (T) thrown;
    }
}

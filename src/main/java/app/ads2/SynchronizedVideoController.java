package app.ads2;

import android.os.RemoteException;

public final class SynchronizedVideoController extends VideoControllerStub {
    public final Object lock;
    public VideoController delegate;
    public final AdInfoInterface playback;

    public SynchronizedVideoController(VideoController delegate, AdInfoInterface playback) {
        super();
        this.lock = new Object();
        this.delegate = delegate;
        this.playback = playback;
    }

    @Override
    public final void mute() {
        try {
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
    public final boolean isPlaying() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getVolume() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getAspectRatio() {
        return (this.playback != null ? this.playback.getAspectRatio() : 0f);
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
        return (this.playback != null ? this.playback.getDuration() : 0f);
    }

    @Override
    public final boolean isClicked() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getCurrentTime() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void addCallback(VideoLifecycleCallbacks callbacks) {
        synchronized (this.lock) {
            if(this.delegate != null) {
                this.delegate.addCallback(callbacks);
            }
        }
    }

    @Override
    public final VideoLifecycleCallbacks getCallback() {
        synchronized (this.lock) {
            return (this.delegate != null ? this.delegate.getCallback() : null);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runnable that calls onError on the stored PlaybackListener each time it runs; the
 * SurfaceFrameThrottle argument is not kept.
 */
package app.ads2;

public final class ListenerRunnable implements Runnable {

    public final PlaybackListener listener;

    public ListenerRunnable(SurfaceFrameThrottle surfaceFrameThrottle, PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onError();
    }
}

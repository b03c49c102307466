package app.ads2;

/** Tells the player view's listener, on the main thread, that the view's surface was created. */
public final class SurfaceReadyTask implements Runnable {
    public final AdMediaPlayerView owner;

    public SurfaceReadyTask(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (AdMediaPlayerView.getEventListener(owner) != null) {
            AdMediaPlayerView.getEventListener(owner).onSurfaceCreated();
        }
    }
}

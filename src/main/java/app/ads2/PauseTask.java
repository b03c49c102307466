package app.ads2;

/** Tells the player view's listener, on the main thread, that playback paused. */
public final class PauseTask implements Runnable {
    public final AdMediaPlayerView owner;

    public PauseTask(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (AdMediaPlayerView.getEventListener(owner) != null) {
            AdMediaPlayerView.getEventListener(owner).onPause();
        }
    }
}

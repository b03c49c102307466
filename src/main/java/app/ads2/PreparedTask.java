package app.ads2;

import android.media.MediaPlayer;

/** On the main thread: reports the prepared player's metadata, then tells the listener it is prepared. */
public final class PreparedTask implements Runnable {
    public final AdMediaPlayerView owner;
    public final MediaPlayer player;

    public PreparedTask(AdMediaPlayerView owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void run() {
        AdMediaPlayerView.forwardMetadata(owner, player);
        if (AdMediaPlayerView.getEventListener(owner) != null) {
            AdMediaPlayerView.getEventListener(owner).onPrepared();
        }
    }
}

/*
 * Runnable that, when the owner view has an event listener, calls onStop and then onDestroy on it.
 */
package app.ads2;

public final class OwnerRefreshTask implements Runnable {
    public final AdMediaPlayerView owner;

    public OwnerRefreshTask(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (AdMediaPlayerView.getEventListener(owner) != null) {
            AdMediaPlayerView.getEventListener(owner).onStop();
            AdMediaPlayerView.getEventListener(owner).onDestroy();
        }
    }
}

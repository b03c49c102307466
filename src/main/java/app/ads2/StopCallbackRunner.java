/*
 * Runnable that calls onComplete on the owner view's event listener when one is present; the
 * listener is looked up twice, once to check it and once to call it.
 */
package app.ads2;

public final class StopCallbackRunner implements Runnable {
    public final AdMediaPlayerView owner;

    public StopCallbackRunner(AdMediaPlayerView adMediaPlayerView) {
        this.owner = adMediaPlayerView;
    }

    @Override
    public final void run() {
        if (AdMediaPlayerView.getEventListener(this.owner) != null) {
            AdMediaPlayerView.getEventListener(this.owner).onComplete();
        }
    }
}

/*
 * Hands a stored AppEventData to the result callback reached through the owner's dispatcher when
 * run, so the delivery can be posted to another thread.
 */
package app.ads2;

public final class DispatchTask3 implements Runnable {
    public final InterstitialLoadCallback owner;
    public final AppEventData event;

    public DispatchTask3(InterstitialLoadCallback mediaRewardedVideoAdLoadCallbackAdapter, AppEventData mediaRewardedVideo) {
        this.owner = mediaRewardedVideoAdLoadCallbackAdapter;
        this.event = mediaRewardedVideo;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.callback.onResult(this.event);
    }
}

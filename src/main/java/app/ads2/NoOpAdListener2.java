/*
 * Each AdLifecycleListener callback here has an empty body, so load, open, click, impression,
 * close and failure events delivered to it are simply dropped.
 */
package app.ads2;

/** An implementation of {@link AdLifecycleListener} that does nothing in callbacks. */
public final class NoOpAdListener2 implements AdLifecycleListener {

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailed(AppSettings settings, String reason, String details) {
    }

}

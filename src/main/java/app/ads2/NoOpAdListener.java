package app.ads2;

import remote.RemoteObject;

/**
 * Every method ignores its arguments. getAdView always returns null, so callers of this listener
 * must handle null views.
 */
public final class NoOpAdListener extends NativeAdViewDelegateStub {
    @Override
    public final void destroy() {
    }

    @Override
    public final void loadAd(String str, RemoteObject wrapper) {
    }

    @Override
    public final void trackImpression(RemoteObject wrapper, int i) {
    }

    @Override
    public final void setListener(MediaInfo mediaInfo) {
    }

    @Override
    public final RemoteObject getAdView(String str) {
        return null;
    }

    @Override
    public final synchronized void showAd(RemoteObject wrapper) {
    }

    @Override
    public final void pauseAd(RemoteObject wrapper) {
    }

    @Override
    public final void resumeAd(RemoteObject wrapper) {
    }

    @Override
    public final void recordClick(RemoteObject wrapper) {
    }
}

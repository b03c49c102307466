/*
 * Inert delegate in which every override ignores its arguments and does nothing, and getAdView
 * returns null. A caller holding it sees no effects and must handle a null view from getAdView.
 */
package app.ads2;

public final class NoOpAdListener extends NativeAdViewDelegateStub {
    @Override
    public final void destroy() {
    }

    @Override
    public final void loadAd(String str, Wrappers.ObjectWrapper wrapper) {
    }

    @Override
    public final void trackImpression(Wrappers.ObjectWrapper wrapper, int i) {
    }

    @Override
    public final void setListener(MediaContent mediaInfo) {
    }

    @Override
    public final Wrappers.ObjectWrapper getAdView(String str) {
        return null;
    }

    @Override
    public final synchronized void showAd(Wrappers.ObjectWrapper wrapper) {
    }

    @Override
    public final void setNativeAd(Wrappers.ObjectWrapper wrapper) {
    }

    @Override
    public final void resumeAd(Wrappers.ObjectWrapper wrapper) {
    }

    @Override
    public final void recordClick(Wrappers.ObjectWrapper wrapper) {
    }
}

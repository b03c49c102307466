/*
 * Declares the operations an ad playback callback offers its container: wiring in collaborators
 * through initialize, placing and sizing, enabling, muting, showing and hiding, start and stop,
 * readiness, reward and URI-open events, plus an extra reset on top of Resettable.
 */
package app.ads2;

import android.net.Uri;

import ads.overlay.OverlayDismissListener;
import ads.overlay.OverlayLifecycle;
import app.core.UrlNavigator;

public interface AdEventCallback2 extends Resettable {

    void setBounds(int x, int y, boolean forcePositionUpdate);

    void setSize(int width, int height);

    /**
     * Receives every collaborator in one call, among them the container as a Resettable, overlay
     * and dismiss listeners, and a flag for rewarded video.
     */
    void initialize(Resettable adContainer, BundleCallback2 videoCallbacks,
                    OverlayLifecycle overlayLifecycle, AppEventSink adEventSink,
                    OverlayDismissListener overlayDismissListener, boolean isRewardedVideoAd,
                    AdIdentifiers adIdentifiers, UrlNavigator adStateManager,
                    ImpressionTracker adsLoggingInfo, Observer adDurationManager, ContextInfo2 diagnostics,
                    UrlOpener internalBrowserHandler, MapConfig fullScreenEventHandler);

    void setEnabled(boolean enabled);

    void setMuted(boolean muted);

    void showAd();

    void hideAd();

    void onStart();

    void onStop();

    /**
     * ItemViewState.hasMedia reports media only when a container's callback exists and this
     * returns true.
     */
    boolean isReady();

    void setVideoComponent(VideoComponent videoComponent);

    UrlNavigator getListener();

    Observer getAdState();

    void onReward(VolumeListener rewardItem);

    void openUri(Uri openUrl);

    void reset2();

}

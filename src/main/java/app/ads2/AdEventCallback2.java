package app.ads2;

import android.net.Uri;

import ads.overlay.ViewHelper;

/**
 * Container-side contract for controlling and wiring up one ad overlay.
 */
public interface AdEventCallback2 extends AdContainer {

    void setBounds(int x, int y, boolean forcePositionUpdate);

    void setSize(int width, int height);

    /**
     * Wires every collaborator at once; expected before show, hide or reward calls.
     */
    void initialize(AdContainer adContainer, BundleCallback2 videoCallbacks,
                    ViewHelper.OverlayLifecycle overlayLifecycle, AppEventSink adEventSink,
                    ViewHelper.OverlayDismissListener overlayDismissListener, boolean isRewardedVideoAd,
                    AdIdentifiers adIdentifiers, AdState.Manager adStateManager,
                    ImpressionTracker adsLoggingInfo, Observer adDurationManager, ContextInfo2 diagnostics,
                    UrlOpener internalBrowserHandler, MapConfig fullScreenEventHandler);

    void setEnabled(boolean enabled);

    void setMuted(boolean muted);

    void showAd();

    void hideAd();

    void onStart();

    void onStop();

    boolean isReady();

    void setVideoComponent(VideoComponent videoComponent);

    AdState.Manager getListener();

    Observer getAdState();

    void onReward(VolumeListener rewardItem);

    void openUri(Uri openUrl);

    void reset2();

}

/*
 * Installs a newly accepted ad view into a banner container. onStart clears the container's
 * current state. onResult releases the previous state's callback, swaps the ad frame's children
 * for the new view, may add a close button, notifies the container, sizes the frame, installs a
 * request handler and then signals completion.
 */
package app.ads2;

import ads.overlay.CloseButtonLayout;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

public final class AdViewAttacher2 implements Listener3 {

    public final BannerAdView2 container;

    public AdViewAttacher2(BannerAdView2 container) {
        this.container = container;
    }

    @Override
    public final void onStart() {
        container.config = null;
    }

    @Override
    public final void onResult(
            Object data)
    {
        ItemViewState acceptedView = (ItemViewState)data;
        AdStateHolder currentView = container.config;
        // The old state's callback is cleared before the new state replaces it.
        if(currentView != null) currentView.callback.clear(null);
        container.config = acceptedView;
        // Clearing the frame first leaves only the new ad, plus any close button added below, as
        // its children.
        BannerAdView2.getAdFrameOf(container).removeAllViews();
        BannerAdView2.getAdFrameOf(container).addView(
                acceptedView.view,
                AdsRegistry.Settings2.instance.httpClient.createDefaultParams());
        addCloseButton: {
            // Without autoplay the close button is only added while the count is below the flag's limit
            if(!acceptedView.hasAutoplay &&
                    BannerAdView2.getAdListenerOf(container).count >= Globals.instance.importCache.getValue(Flags.maxCount).intValue())
            {
                break addCloseButton;
            }
            CloseButtonLayout closeButtonLayout = BannerAdView2.getLayoutFor(container, acceptedView);
            RelativeLayout.LayoutParams layoutParams = BannerAdView2.createLayoutParams(acceptedView);
            // The button is hidden only while the video is playing with controls turned off.
            boolean hideCloseButton = acceptedView.mediaContainer != null &&
                    acceptedView.mediaContainer.isVideoPlaying() &&
                    !acceptedView.showControls;
            ImageButton closeButton = closeButtonLayout.closeButton;
            // 8 is View.GONE and 0 is View.VISIBLE.
            int visibility = hideCloseButton ? 8 : 0;
            closeButton.setVisibility(visibility);
            BannerAdView2.getAdFrameOf(container).addView(closeButtonLayout, layoutParams);
        }
        BannerAdView2.notifyLoaded(container, acceptedView);
        // The minimum size comes from the container's computed ad size, read after the container
        // has been notified.
        BannerAdView2.getAdFrameOf(container).setMinimumHeight(BannerAdView2.buildAdSize(container).heightPx);
        BannerAdView2.getAdFrameOf(container).setMinimumWidth(BannerAdView2.buildAdSize(container).widthPx);
        BannerAdView2.getContainerOf(container).setCallback(
                new AdRequestHandler3(acceptedView, container));
        // Completion is signalled last, once the frame and handler are in place.
        acceptedView.listener.onFinished();
    }
}

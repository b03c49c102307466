/*
 * Forwards video end, start and pause events to the lifecycle callbacks of a native ad's video
 * controller. The callbacks are looked up again from the assets on each event. Nothing happens
 * when there is no video controller, when the lookup throws RemoteException, or when it returns
 * null. A RemoteException from the callback itself is logged and swallowed.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteVideoCallback extends AdsFacade.Callbacks.Callback {
    public final NativeAdAssets assets;

    public RemoteVideoCallback(NativeAdAssets src) {
        this.assets = src;
    }

    /**
     * Returns null both when the assets have no video ad and when the remote lookup fails, so
     * callers cannot tell these cases apart.
     */
    public static VideoLifecycleCallbacks getVideoLifecycleCallbacks(NativeAdAssets adAssets) {
        VideoController videoController = adAssets.getVideoAd();
        if (videoController == null) {
            return null;
        }
        try {
            return videoController.getVideoLifecycleCallbacks();
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * The lookup runs on every event, so a video controller that appears after construction is
     * still reached.
     */
    @Override public final void onVideoEnd() {
        VideoLifecycleCallbacks delegate = getVideoLifecycleCallbacks(assets);
        if (delegate == null) {
            return;
        }

        try {
            delegate.onVideoEnd();
        } catch (RemoteException e) {
            AppServices.Logger2.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override public final void onVideoStart() {
        VideoLifecycleCallbacks delegate = getVideoLifecycleCallbacks(assets);
        if (delegate == null) {
            return;
        }

        try {
            delegate.onVideoStart();
        } catch (RemoteException e) {
            AppServices.Logger2.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override public final void onVideoPause() {
        VideoLifecycleCallbacks delegate = getVideoLifecycleCallbacks(assets);
        if (delegate == null) {
            return;
        }

        try {
            delegate.onVideoPause();
        } catch (RemoteException e) {
            AppServices.Logger2.error("Unable to call onVideoEnd()", e);
        }
    }
}

/*
 * Fans ad lifecycle, overlay, app event and metadata callbacks out to up to four listener fields
 * that are assigned from outside. Each callback copies the relevant field into a local, builds a
 * ListenerAction and applies it only when that local is non-null, so an unset listener simply
 * drops the event. Dismiss, impression, click, start, complete and metadata events go to
 * adListener first and then to contentListener. Reset goes to adListener and then primaryListener.
 * Overlay pause, resume, stop, restart, complete and close events go only to overlayListener.
 */
package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

/**
 * Implements many listener interfaces so that one object can be registered in place of each of
 * them.
 */
public final class AdEventHub extends AdListenerTypes.AbstractListener implements AdEventTypes.Listener, OverlayLifecycle, AppEventListener, ResultListener, ShutdownHook, AdMetadataListener, AdLifecycleListener, Resettable {

    /**
     * Receives only reset, which runs after adListener has been notified.
     */
    public ClickForwardingListener primaryListener;

    /**
     * Gets opened, result and custom render events in addition to the events shared with
     * adListener.
     */
    public RewardCache contentListener;

    /**
     * Alone receives app events and ad closed.
     */
    public RemoteCallbackProxy adListener;

    /**
     * Alone receives the overlay lifecycle and close events.
     */
    public OverlayListener overlayListener;

    /**
     * Created with this hub as its first argument, at the same time as the hub itself.
     */
    public final EventDispatcher eventDispatcher = new EventDispatcher(this, null);

    @Override
    public final void onAdDismissed() {
        // Reading the field into a local first means that a concurrent reassignment cannot turn
        // the value null between the check and the call.
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction action = AdDismissedAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }

        RewardCache listener2 = this.contentListener;
        ListenerAction<RewardCache> action2 = RewardCache::onAdDismissed;
        if (listener2 != null) {
            action2.accept(listener2);
        }
    }

    @Override
    public final void onAdOpened() {
        // Opened reaches only the content listener; adListener never hears of it.
        RewardCache listener = this.contentListener;
        ListenerAction<RewardCache> action = RewardCache::onAdOpened;
        if (listener != null) {
            action.accept(listener);
        }
    }

    @Override
    public final void onAdImpression() {
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction action = AdImpressionAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }

        RewardCache listener2 = this.contentListener;
        ListenerAction<RewardCache> action2 = RewardCache::onAdImpression;
        if (listener2 != null) {
            action2.accept(listener2);
        }
    }


    /**
     * Handles the reset callback that AdClickListenerStub sends on clicks, passing it to the
     * remote listener and then to the click-forwarding listener.
     */
    @Override
    public final void reset() {
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction action = ResetAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }

        ClickForwardingListener listener2 = this.primaryListener;
        ListenerAction<ClickForwardingListener> action2 = ClickForwardingListener::reset;
        if (listener2 != null) {
            action2.accept(listener2);
        }
    }

    /**
     * The action is applied only to contentListener, with the three arguments captured in the
     * action object.
     */
    @Override
    public final void onCustomRenderEvent(
            final RenderEventData eventData,
            final String creativeId,
            final String templateName) {
        RemoteCallbackProxy adListener = this.adListener;
        RewardCache listener = this.contentListener;
        ListenerAction c = new CustomRenderEventAction(eventData, creativeId, templateName);
        if (listener != null) {
            c.accept(listener);
        }
    }

    /**
     * Code and data are captured in a new action and delivered only to adListener.
     */
    @Override
    public final void onAppEvent(String code, String data) {
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction c = new AppEventAction(code, data);
        if (listener != null) {
            c.accept(listener);
        }
    }

    @Override
    public final void onAdClosed() {
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction action = AdClosedAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }
    }

    /**
     * The result data goes only to contentListener.
     */
    @Override
    public final void onResult(final AppEventData data) {
        RewardCache listener = this.contentListener;
        ListenerAction c = new ResultAction(data);
        if (listener != null) {
            c.accept(listener);
        }
    }

    /**
     * Each overlay callback uses a shared singleton action or a method reference, so nothing is
     * allocated per event apart from CloseEventAction.
     */
    @Override
    public final void onPause() {
        OverlayListener listener = this.overlayListener;
        ListenerAction action = PauseAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }
    }

    @Override
    public final void onResume() {
        OverlayListener listener = this.overlayListener;
        ListenerAction action = ResumeAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }
    }

    @Override
    public final void onStop() {
        OverlayListener listener = this.overlayListener;
        ListenerAction<OverlayListener> action = OverlayListener::onStop;
        if (listener != null) {
            action.accept(listener);
        }
    }

    @Override
    public final void onRestart() {
        OverlayListener listener = this.overlayListener;
        ListenerAction<OverlayListener> action = OverlayListener::onRestart;
        if (listener != null) {
            action.accept(listener);
        }
    }

    @Override
    public final void onAdClicked() {
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction action = AdClickedAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }

        RewardCache listener2 = this.contentListener;
        ListenerAction<RewardCache> action2 = RewardCache::onAdClicked;
        if (listener2 != null) {
            action2.accept(listener2);
        }
    }

    @Override
    public final void onComplete() {
        OverlayListener listener = this.overlayListener;
        ListenerAction<OverlayListener> action = OverlayListener::onComplete;
        if (listener != null) {
            action.accept(listener);
        }
    }

    @Override
    public final void onAdStarted() {
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction action = AdStartedAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }

        RewardCache listener2 = this.contentListener;
        ListenerAction<RewardCache> action2 = RewardCache::onAdStarted;
        if (listener2 != null) {
            action2.accept(listener2);
        }
    }

    @Override
    public final void onAdCompleted() {
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction action = AdCompletedAction.INSTANCE;
        if (listener != null) {
            action.accept(listener);
        }

        RewardCache listener2 = this.contentListener;
        ListenerAction<RewardCache> action2 = RewardCache::onAdCompleted;
        if (listener2 != null) {
            action2.accept(listener2);
        }
    }

    /**
     * The close reason is captured so the overlay listener receives it.
     */
    @Override
    public final void onCloseEvent(CloseType reason) {
        OverlayListener listener = this.overlayListener;
        ListenerAction c = new CloseEventAction(reason);
        if (listener != null) {
            c.accept(listener);
        }
    }

    /**
     * Both sinks receive the same metadata object, each wrapped in its own action type.
     */
    @Override
    public final void onAdMetadata(final AdMetadataInfo adMetadata) {
        RemoteCallbackProxy listener = this.adListener;
        ListenerAction c = new AdMetadataAction(adMetadata);
        if (listener != null) {
            c.accept(listener);
        }

        RewardCache listener2 = this.contentListener;
        ListenerAction c2 = new CacheAdMetadataAction(adMetadata);
        if (listener2 != null) {
            c2.accept(listener2);
        }
    }
}

/*
 * Forwards each video lifecycle event to a wrapped AdsFacade.Callbacks.Callback, adding no state
 * or logic of its own.
 */
package app.ads2;

/** Delegates all calls of Callback listener to an underlying instance. */
public final class CallbackDelegate extends CallbackListenerBase {

    public final AdsFacade.Callbacks.Callback delegate;

    public CallbackDelegate(AdsFacade.Callbacks.Callback callback) {
        delegate = callback;
    }

    @Override
    public final void onVideoStart() {
        delegate.onVideoStart();
    }

    @Override
    public final void onVideoPlay() {
        delegate.onVideoPlay();
    }

    @Override
    public final void onVideoPause() {
        delegate.onVideoPause();
    }

    @Override
    public final void onVideoEnd() {
        delegate.onVideoEnd();
    }

    /**
     * The mute change goes to the delegate's onVideoMute, whose name differs; the flag passes
     * through unchanged.
     */
    @Override
    public final void onVideoMuteChanged(boolean visible) {
        delegate.onVideoMute(visible);
    }

}

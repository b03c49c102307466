package app.ads2;

/** Delegates all calls of Callback listener to an underlying instance. */
public final class CallbackDelegate extends CallbackListenerBase {

    /**
     * Every callback is forwarded unchanged; a null delegate throws only when a callback fires.
     */
    public final AdsFacade.Callbacks.Callback delegate;

    public CallbackDelegate(AdsFacade.Callbacks.Callback callback) {
        delegate = callback;
    }

    @Override
    public final void onShow() {
        delegate.onShow();
    }

    @Override
    public final void onHide() {
        delegate.onHide();
    }

    @Override
    public final void onComplete() {
        delegate.onComplete();
    }

    @Override
    public final void onDismiss() {
        delegate.onDismiss();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        delegate.onVisibilityChanged(visible);
    }

}

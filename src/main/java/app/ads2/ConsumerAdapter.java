package app.ads2;

import ads.overlay.ViewHelper;

/** Calls an overlay lifecycle listener with a fixed close type. */
public final class ConsumerAdapter implements ListenerRegistrar {

    public final ViewHelper.CloseType target;

    public ConsumerAdapter(ViewHelper.CloseType target) {
        this.target = target;
    }

    /**
     * t must be an OverlayLifecycle or the cast throws; every call reports the same close type.
     */
    @Override
    public final void notify(Object t) {

        ViewHelper.CloseType thisArg = target;
        ((ViewHelper.OverlayLifecycle) t).onCloseEvent(thisArg);

    }

}

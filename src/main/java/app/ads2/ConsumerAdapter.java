package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

/** Calls an overlay lifecycle listener with a fixed close type. */
public final class ConsumerAdapter implements ListenerRegistrar {

    public final CloseType target;

    public ConsumerAdapter(CloseType target) {
        this.target = target;
    }

    /**
     * t must be an OverlayLifecycle or the cast throws; every call reports the same close type.
     */
    @Override
    public final void notify(Object t) {

        CloseType thisArg = target;
        ((OverlayLifecycle) t).onCloseEvent(thisArg);

    }

}

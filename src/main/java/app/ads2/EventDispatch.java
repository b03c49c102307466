package app.ads2;

import android.os.Bundle;

/**
 * Passes tag and args to the service with "am" first.
 */
public final class EventDispatch implements EventListener {

    public final String tag;
    public final Bundle args;

    public EventDispatch(String tag, Bundle args) {
        this.tag = tag;
        this.args = args;
    }

    @Override
    public final void onEvent(AdManagerBinderInterface service) {
        service.logClientEvent("am", tag, args);
    }
}

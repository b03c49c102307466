/*
 * Runnable that turns a name and a parameter bundle into an "_err" event through the service's
 * event factory, then hands that event to the service to be logged under the same name.
 */
package app.analytics;

import android.os.Bundle;
import Services.Clock;

/**
 * Builds an "_err" event for the given name and logs it.
 */
public final class ErrorEventTask implements Runnable {
    public final ErrorEventListener owner;
    public final String name;
    public final Bundle params;

    public ErrorEventTask(final ErrorEventListener errorEventListener,
                          final String name, final Bundle params) {
        this.owner = errorEventListener;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        final EventFactory eventFactory = owner.service.components.getEventFactory();
        // The event takes the clock's time when run executes, not when the task was built. Its
        // origin is "auto" and its three trailing flags are all false.
        final OriginInfo originInfo = eventFactory.createEvent(
                name, "_err", params, "auto",
                ((Clock) owner.service.components.clock).currentTimeMillis(),
                false,
                false,
                false);
        owner.service.logEvent(originInfo, name);
    }
}

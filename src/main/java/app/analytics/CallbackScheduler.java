/*
 * Manages one delayed callback on the owner's handler. schedule posts a DelayedCallback stamped
 * with the clock's elapsed realtime to run after 2000 ms. cancelPending stops timers, removes that
 * callback, and disables session settings when the session flag is set.
 */
package app.analytics;

import Services.Clock;

public final class CallbackScheduler {
    /**
     * Holds only the most recently scheduled callback; a second schedule overwrites it, so
     * cancelPending removes just the latest one.
     */
    public DelayedCallback pendingTask;
    public final SessionComponent owner;

    public CallbackScheduler(SessionComponent sessionComponent) {
        this.owner = sessionComponent;
    }

    public final void cancelPending() {
        SessionComponent sessionComponent = this.owner;
        sessionComponent.stopTimers();
        DelayedCallback delayedCallback = this.pendingTask;
        if (delayedCallback != null) {
            sessionComponent.handler.removeCallbacks(delayedCallback);
        }
        AppStore appMetadataStore = sessionComponent.manager.appStore;
        if (appMetadataStore.isFlagSet(Constants.SESSION_FLAG)) {
            sessionComponent.getSettings().sessionSettings.setEnabled(false);
        }
    }

    /** On resume: the pending background callback is dropped. */
    public final void updateState() {
        cancelPending();
    }

    /** On pause: the background callback is posted. */
    public final void updateTimestamp(long j) {
        schedule(j);
    }

    public final void schedule(long j) {
        SessionComponent sessionComponent = this.owner;
        this.pendingTask = new DelayedCallback(this, ((Clock) sessionComponent.manager.clock).elapsedRealtime(), j);
        sessionComponent.handler.postDelayed(this.pendingTask, 2000L);
    }
}

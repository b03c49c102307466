/*
 * Task run after a new engine failed to load. While holding the owner's lock, it sets the owner's
 * state to 1, logs the failure and destroys the given config.
 */
package app.ads2;

/**
 * Marks the new engine destroyable after it failed to load.
 */
public final class EngineFailureRunnable implements Task {
    public final RequestInfo owner;
    public final AdConfig destroyable;

    public EngineFailureRunnable(RequestInfo owner, AdConfig destroyable) {
        this.owner = owner;
        this.destroyable = destroyable;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            owner.state = 1;
            AdsUtil.ParcelUtils.logDebug(
                    "Failed loading new engine. Marking new engine destroyable.");
            destroyable.destroy();
        }
    }
}

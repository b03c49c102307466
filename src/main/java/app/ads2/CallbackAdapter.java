/*
 * Listener that clears the owner's result when loading starts and, on completion, stores the
 * rewarded ad and notifies the owner's state, each step under the owner's lock.
 */
package app.ads2;

public final class CallbackAdapter implements Listener3 {
    public final LoadOwner owner;

    public CallbackAdapter(LoadOwner loadOwner) {
        this.owner = loadOwner;
    }

    @Override
    public final void onStart() {
        synchronized (this.owner) {
            LoadOwner.setResult(this.owner, null);
        }
    }

    @Override
    public final void onResult(Object obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        synchronized (this.owner) {
            LoadOwner.setResult(this.owner, rewardedAd);
            LoadOwner.getState(this.owner).notifyLoaded();
        }
    }
}

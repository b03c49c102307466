package app.ads2;

/**
 * Delivers the stored event data to the owner's callback.
 */
public final class ActionRunner implements Runnable {

    public final InterstitialLoadCallback owner;

    public final AppEventData action;

    public ActionRunner(InterstitialLoadCallback owner, AppEventData action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this Runnable; owner.listener and its callback must be
        // set by then.
        owner.listener.callback.onResult(action);
    }

}

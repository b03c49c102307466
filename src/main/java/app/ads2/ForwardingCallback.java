/*
 * Relays ad lifecycle callbacks to a replaceable delegate listener. Error, load and cancel events
 * first pass the owner's payload to its LoadTracker. After that, like the other events, they are
 * forwarded under one lock, and only when a delegate is bound. bind swaps the delegate under the
 * same lock, so a swap never interleaves with a forwarded call. Events that arrive before bind are
 * dropped, not queued.
 */
package app.ads2;

public final class ForwardingCallback extends AdsFacade.AdListener {
    /**
     * Null until bind runs; every access inside this class happens while holding lock.
     */
    public AdsFacade.AdListener delegate;
    public final Owner owner;
    /**
     * Serializes forwarding and rebinding. The delegate's callback runs with this lock held, so if
     * a delegate calls bind on the same thread it simply reenters, because Java monitors are
     * reentrant.
     */
    public final Object lock = new Object();

    public ForwardingCallback(Owner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClose() {
        notifyClose();
    }

    @Override
    public void onComplete() {
        notifyComplete();
    }

    @Override
    public final void onError(int i) {
        Owner owner = this.owner;
        LoadTracker loadTracker = owner.tracker;
        // Tracking runs before forwarding and whether or not a delegate is bound.
        loadTracker.track(owner.getPayload());
        notifyError(i);
    }

    @Override
    public final void onLoad(AdsFacade.LoadInfo loadInfo) {
        Owner owner = this.owner;
        LoadTracker loadTracker = owner.tracker;
        loadTracker.track(owner.getPayload());
        notifyLoad(loadInfo);
    }

    @Override
    public void onPause() {
        notifyPause();
    }

    @Override
    public void onStart() {
        notifyStart();
    }

    private void notifyClose() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onClose();
            }
        }
    }

    private void notifyComplete() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onComplete();
            }
        }
    }

    private void notifyLoad(AdsFacade.LoadInfo loadInfo) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onLoad(loadInfo);
            }
        }
    }

    private void notifyError(int i) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onError(i);
            }
        }
    }

    private void notifyStart() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onStart();
            }
        }
    }

    private void notifyPause() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onPause();
            }
        }
    }

    private void notifyCancel() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onCancel();
            }
        }
    }

    private final void setDelegate(AdsFacade.AdListener adListener) {
        synchronized (lock) {
            delegate = adListener;
        }
    }

    @Override
    public final void onCancel() {
        Owner owner = this.owner;
        LoadTracker loadTracker = owner.tracker;
        // Same track-then-forward order as onError and onLoad, so all three outcomes are recorded
        // even with no delegate.
        loadTracker.track(owner.getPayload());
        notifyCancel();
    }

    public final void bind(AdsFacade.AdListener adListener) {
        setDelegate(adListener);
    }
}

/*
 * Runnable that fetches the owner view's delegate through AdContainerView.getDelegate and destroys
 * it, so the call can be scheduled for later.
 */
package app.ads2;

public final class DestroyTask implements Runnable {
    public final AdContainerView owner;

    public DestroyTask(AdContainerView adContainerView) {
        this.owner = adContainerView;
    }

    @Override
    public final void run() {
        AdContainerView.getDelegate(this.owner).destroy();
    }
}

/*
 * Listener notifier that casts each listener to ShowItemsListener and calls showItems with the
 * holder's current state value.
 */
package app.ads2;

public final class ShowItemsAction implements ListenerRegistrar {
    public final LifecycleStarter holder;

    public ShowItemsAction(LifecycleStarter holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void notify(Object listener) {
        ((ShowItemsListener)listener).showItems(this.holder.state.value);
    }
}

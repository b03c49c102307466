/*
 * Runnable that removes its single AdListenerEntry from the listeners collection of the listener
 * registry in AdsRegistry.Settings2.instance. That registry is looked up at run time, not when the
 * runnable is constructed.
 */
package app.ads2;

public final class ListenerRemover implements Runnable {

    public final AdListenerEntry listener;

    @Override
    public final void run() {
        ListenerRegistry holder = AdsRegistry.Settings2.instance.listenerRegistry;
        AdListenerEntry listener = this.listener;
        holder.listeners.remove(listener);
    }

    public ListenerRemover(AdListenerEntry listener) {
        this.listener = listener;
    }
}

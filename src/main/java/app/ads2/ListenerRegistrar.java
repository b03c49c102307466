/*
 * Generic hook that delivers something to one listener of type ListenerT through notify.
 */
package app.ads2;

public interface ListenerRegistrar<ListenerT> {
    void notify(ListenerT listenert);
}

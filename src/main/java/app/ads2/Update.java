package app.ads2;

/** One update of a listener, for {@link ListenerSet#notify(ListenerRegistrar)}. */
public interface Update<ListenerT> extends ListenerRegistrar<ListenerT> {
    void update(ListenerT listener);

    @Override
    default void notify(ListenerT listener) {
        update(listener);
    }
}

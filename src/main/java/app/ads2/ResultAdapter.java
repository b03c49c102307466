/*
 * ListenerRegistrar visitor that hands its ViewLayout to each notified EventDispatcher9 through
 * dispatch; any other listener type fails the cast.
 */
package app.ads2;

public final class ResultAdapter implements ListenerRegistrar {
    public final ViewLayout target;

    public ResultAdapter(ViewLayout viewLayout) {
        this.target = viewLayout;
    }

    @Override
    public final void notify(Object obj) {
        ViewLayout viewLayout = this.target;
        ((EventDispatcher9) obj).dispatch(viewLayout);
    }
}

/*
 * Passes a boolean and long event pair on to the host adapter's current listener.
 */
package app.ads2;

public final class ListenerForwarder {
    public final ExoPlayerAdapter host;

    public final void forwardEvent(boolean z, long j) {
        // The event is dropped when no listener is set.
        if (this.host.listener != null) {
            this.host.listener.dispatch(z, j);
        }
    }

    public ListenerForwarder(ExoPlayerAdapter exoPlayerAdapter) {
        this.host = exoPlayerAdapter;
    }
}

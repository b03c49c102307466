package app.ads2;

/**
 * The future helpers (Services.Logger2: immediateFuture, transform, catching, withTimeout ...)
 * under the name that the loaders reach them by.
 */
public class Futures extends Services.Logger2 {
    protected Futures() {
    }

    /** A future whose outcome its own code sets (the settable and task futures). */
    public interface Timed<V> extends ListenableFuture<V> {
    }
}

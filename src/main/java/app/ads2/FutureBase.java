package app.ads2;

/** Holds the future type that a task completes, under the name SafeRunnable extends. */
public final class FutureBase {
    private FutureBase() {
    }

    public static class TaskFuture<V> extends TimedFuture<V> {
    }
}

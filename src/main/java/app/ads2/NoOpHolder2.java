package app.ads2;

/** Marks a constructor's variant: callers pass null, and no instance is ever made. */
public final class NoOpHolder2 {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <V> void addCallback(ListenableFuture<V> future, Callback<? super V> callback, java.util.concurrent.Executor executor) {
        Services.Logger2.addCallback(future, callback, executor);
    }

    private NoOpHolder2() {
    }
}

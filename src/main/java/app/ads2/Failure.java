package app.ads2;

/**
 * Futures that have failed already, with the throwable that they are made with; the SDK names
 * the one kind FailedFuture, Immediate, Impl and Failed.
 */
public final class Failure {
    private Failure() {
    }

    public static class FailedFuture<V> extends TimedFuture<V> {
        public FailedFuture(Throwable throwable) {
            setException(throwable);
        }
    }

    public static final class Immediate<V> extends FailedFuture<V> {
        public Immediate(Throwable throwable) {
            super(throwable);
        }
    }

    public static final class Impl<V> extends FailedFuture<V> {
        public Impl(Throwable throwable) {
            super(throwable);
        }
    }

    public static final class Failed<V> extends FailedFuture<V> {
        public Failed(Throwable throwable) {
            super(throwable);
        }
    }
}

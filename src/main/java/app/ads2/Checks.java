package app.ads2;

/** The SDK's argument checks (Services.Logger2) under the name that some of its files use. */
public final class Checks extends Services.Logger2 {
    private Checks() {
    }

    public static final class Logger2 extends Services.Logger2 {
        private Logger2() {
        }
    }

    public static final class Parcels extends Services.Logger2 {
        private Parcels() {
        }

        /** The reference, which must not be null. */
        public static <T> T checkPresent(T reference, String message) {
            return checkNotNull(reference, message);
        }
    }

    public static final class Providers extends app.ads2.Providers {
        private Providers() {
        }

        /** Pairs a listener with the executor that its callbacks run on. */
        @SuppressWarnings("unchecked")
        public static <T> ExecutorBinding<T> createListenerPair(T listener, java.util.concurrent.Executor executor, String message) {
            return app.text.Helpers.createTask(listener, executor, message);
        }
    }
}

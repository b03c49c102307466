package app.ads2;

/** The listeners of an ad's events, by kind. */
public final class AdEvents extends AdRequestTypes {
    private AdEvents() {
    }

    public static final class Lifecycle {
        private Lifecycle() {
        }

        /** Told when the ad opens and closes, and when it starts (the first time, and each time). */
        public interface Listener {
            void onOpened();

            void onClosed();

            void onFirstStart();

            void onStart();
        }
    }

    /** The listener type whose set SetFactory4 builds (EventListenerSet); no file calls a method on it. */
    public interface Builder {
    }
}

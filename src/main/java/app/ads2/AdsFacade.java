package app.ads2;

/**
 * A namespace of the SDK's public ad classes: the video controller that an ad's owner holds
 * (Callbacks), its video lifecycle callbacks (Callbacks.Callback), and the session callback that
 * SessionListener is (no file calls a method on it, so it declares none).
 */
public final class AdsFacade {
    private AdsFacade() {
    }

    /** The features that the cache service client asks of the service: none beyond the service itself. */
    public static final class FeatureConfig {
        public static final app.core2.Feature[] features = new app.core2.Feature[0];
        public static final app.core2.Feature[] requiredFeatures = features;

        private FeatureConfig() {
        }
    }

    public interface SessionCallback {
    }

    /** The controller of an ad's video: it answers through the remote controller added to it. */
    public static final class Callbacks {
        public final Object lock = new Object();
        public VideoController remote;

        /** Sets the remote controller that this one answers through. */
        public final void add(VideoController remote) {
            synchronized (lock) {
                this.remote = remote;
            }
        }

        /** The callbacks of an ad's video; each does nothing unless overridden. */
        public abstract static class Callback {
            public void onVideoStart() {
            }

            public void onVideoPlay() {
            }

            public void onVideoPause() {
            }

            public void onVideoEnd() {
            }

            public void onVideoMute(boolean muted) {
            }
        }
    }
}

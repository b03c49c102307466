package app.ads2;

/** The listeners that an app hands to an ad, reached under this name. */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    /** Hears that the ad's metadata changed. */
    public interface AdMetadataListener {
        void onMetadataChanged();
    }
}

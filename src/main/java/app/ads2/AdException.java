package app.ads2;

/** The checked exception of the ad pipeline: a call to an adapter or a loader failed with the cause. */
public final class AdException extends Exception {
    public AdException(Throwable cause) {
        super(cause);
    }
}

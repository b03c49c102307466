package app.ads2;

/**
 * Supplies the video controller of a loaded ad; a failed remote call comes back as AdException.
 */
public interface VideoControllerSource {
    VideoController getVideoController() throws AdException;
}

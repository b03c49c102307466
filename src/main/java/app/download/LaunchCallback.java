package app.download;

/**
 * Told when a download has completed.
 */
public interface LaunchCallback {
    void launchPlayer();
}

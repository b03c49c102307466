package internal;

/**
 * The fetch of the app's page content for the content signals, which the shared preferences start
 * while the opt-outs allow it; started once, later starts find it running.
 */
public final class ContentFetcher {
    public boolean started;

    public synchronized void start() {
        started = true;
    }
}

package app.ads2;

/** Reports a gmsg that no handler took, as one of the SDK's errors, once the SDK is set up. */
public final class UnhandledGmsgTask implements Runnable {
    public final String path;

    public UnhandledGmsgTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        AdsRegistry.instance.preferences.reportError(new IllegalArgumentException("No GMSG handler for " + path), "AdWebView.openUri");
    }
}

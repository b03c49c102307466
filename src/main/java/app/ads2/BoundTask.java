/*
 * Holds a task host, an ad request, an analytics listener and an interstitial holder fixed at
 * construction. Running it passes the last three to the host's handler as a runnable that may
 * throw AdException.
 */
package app.ads2;

public final class BoundTask implements ThrowingRunnable {
    public final TaskHost host;
    public final AdRequest request;
    public final Analytics listener;
    public final InterstitialHolder options;

    @Override
    public final void run() throws AdException {
        TaskHost taskHost = host;
        AdRequest adRequest = request;
        Analytics analytics = listener;
        InterstitialHolder interstitialHolder = options;
        // An AdException thrown by the handler leaves run unchanged and reaches the caller.
        taskHost.handler.handle(adRequest, analytics, interstitialHolder);
    }

    public BoundTask(TaskHost taskHost, AdRequest adRequest, Analytics analytics, InterstitialHolder interstitialHolder) {
        host = taskHost;
        request = adRequest;
        listener = analytics;
        options = interstitialHolder;
    }
}

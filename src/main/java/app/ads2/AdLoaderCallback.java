package app.ads2;

/**
 * The ad's /refresh gmsg as the web view hands it to its loader: action "pause" (onSignalsReady,
 * see PauseResumeHandler) pauses the loader's refresh timer and "resume" (onSignalsFailed)
 * resumes it.
 */
public final class AdLoaderCallback implements app.core.SignalCallback {
    public final AdLoaderFactory3 loader;

    public AdLoaderCallback(AdLoaderFactory3 loader) {
        this.loader = loader;
    }

    @Override
    public final void onSignalsReady() {
        this.loader.timer.onPause();
    }

    @Override
    public final void onSignalsFailed() {
        this.loader.timer.onResume();
    }
}

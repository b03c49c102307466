package app.ads2;

/** Hears an ad's life: loaded, opened, clicked, shown, closed, or failed to load. */
public interface AdLifecycleListener {
    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();

    void onAdClosed();

    void onAdFailed(AppSettings settings, String reason, String details);
}

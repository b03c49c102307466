package app.ads2;

/** Told by a {@link TimeoutScheduler2} that its ad is due for a refresh. */
public interface AdRefreshListener {
    void refreshAd();
}

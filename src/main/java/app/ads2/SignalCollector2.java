package app.ads2;

/**
 * The signal collector of a renderer (CombinedProvider builds it): the ad config's cache and the
 * timing listener that collects for each request.
 */
public final class SignalCollector2 {
    public final AppServices.Cache settings;
    public final TimingListener collector;

    public SignalCollector2(AppServices.Cache settings, TimingListener collector) {
        this.settings = settings;
        this.collector = collector;
    }
}

package app.ads2;

/** Ends an ad unit's exposure on the measurement proxy, as CacheKeyAction begins it (AdExposureTracker). */
public final class EndExposureAction implements EventListener {
    public final String adUnitId;

    public EndExposureAction(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onEvent(AdManagerBinderInterface proxy) {
        proxy.endAdUnitExposure(adUnitId);
    }
}

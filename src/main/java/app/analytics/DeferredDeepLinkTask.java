package app.analytics;

/**
 * Looks for the deferred deep link of the first launch: one cached earlier (deferred attribution)
 * is logged as _ldl; it is fetched from the ads server elsewhere, which this app has none of.
 */
public final class DeferredDeepLinkTask implements Runnable {
    public final AppMeasurementImpl measurement;

    public DeferredDeepLinkTask(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        MeasurementPrefs prefs = measurement.getMeasurementPrefs();
        if (prefs.deepLinkRetrievalComplete.getValue()) {
            measurement.getLogger().verbose.log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        prefs.deepLinkRetrievalAttempts.setValue(prefs.deepLinkRetrievalAttempts.getValue() + 1);
        String cached = prefs.deferredAttributionCache.get();
        if (cached != null && !cached.isEmpty()) {
            measurement.setUserPropertyInternal("auto", "_ldl", cached, measurement.manager.clock.currentTimeMillis());
        }
        prefs.deepLinkRetrievalComplete.setValue(true);
    }
}

/*
 * Builds a CsiRequest from the config's context and settings name. It then configures the config's
 * CSI reporter with that request while holding the config's lock. An IllegalArgumentException is
 * logged, not rethrown.
 */
package app.ads2;

public final class CsiConfigTask extends Task {
    public final AdsConfig reporter;

    public CsiConfigTask(AdsConfig adsConfig) {
        this.reporter = adsConfig;
    }

    public final void execute() {
        CsiRequest csiRequest = new CsiRequest(this.reporter.context, this.reporter.settings.name);
        synchronized (this.reporter.lock) {
            try {
                CsiConfigurator configurator = AdServices.instance.csiConfigurator;
                CsiConfigurator.configure(this.reporter.csiReporter, csiRequest);
            } catch (IllegalArgumentException e) {
                AppServices.logger.logError("Cannot config CSI reporter.", e);
            }
        }
    }
}

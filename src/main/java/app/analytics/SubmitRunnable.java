/*
 * A Runnable that prepares storage on the owner's controller and then resets the analytics data
 * for the given config.
 */
package app.analytics;

public final class SubmitRunnable implements Runnable {
    public final ParcelableConfig request;
    public final AppService owner;

    public SubmitRunnable(AppService analytics, ParcelableConfig info) {
        this.owner = analytics;
        this.request = info;
    }

    @Override
    public final void run() {
        AppService.getController(this.owner).initStorage();
        AppService.getController(this.owner).resetAnalyticsData(this.request);
    }
}

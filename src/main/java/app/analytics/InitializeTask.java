/*
 * Runnable that initializes the service delegate and then passes it the captured config event, so
 * processing always follows initialization.
 */
package app.analytics;

public final class InitializeTask implements Runnable {
    public final AppService service;
    public final ParcelableConfig event;

    @Override
    public final void run() {
        AppService.getDelegate(service).initialize();
        AppService.getDelegate(service).processEvent(event);
    }

    public InitializeTask(AppService service, ParcelableConfig parcelableConfig) {
        this.service = service;
        this.event = parcelableConfig;
    }
}

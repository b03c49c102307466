/*
 * Builds and wires the upload controller's components, then finishes startup. The first block
 * loads the config, creates and initializes the database, ad-id fetcher, retry, disabled and
 * transfer components, and stores each on the controller. It warns when created and initialized
 * counts differ, then marks the controller initialized. The second block reloads the config,
 * updates the database's minimum time, seeds the upload timeout from the clock if it is unset, and
 * calls ensureInitialized.
 */
package app.analytics;


public final class SessionInitTask implements Runnable {
    public final UploadController session;
    public final ApplicationContextHolder options;

    public SessionInitTask(UploadController controller, ApplicationContextHolder options) {
        this.session = controller;
        this.options = options;
    }

    @Override
    public final void run() {
        UploadConfig it;

        {
            UploadController controller = this.session;
            ApplicationContextHolder applicationContextHolder = this.options;
            controller.component.getConfig().load();
            it = new UploadConfig(controller);
            it.initialize();
            controller.database = it;
            controller.component.eventStore.name = controller.configStore;

            AdIdFetcher adIdFetcher = new AdIdFetcher(controller);
            adIdFetcher.initialize();
            controller.networkInfo = adIdFetcher;
            RetryComponent retryComponent = new RetryComponent(controller);
            retryComponent.initialize();
            controller.scheduler = retryComponent;
            DisabledComponent disabledComponent = new DisabledComponent(controller);
            disabledComponent.initialize();
            controller.logger = disabledComponent;
            TransferComponent transferComponent = new TransferComponent(controller);
            transferComponent.initialize();
            controller.uploadScheduler = transferComponent;
            controller.networkReceiver = new LoggingComponent(controller);
            // Each UploadComponent constructor increments pendingCount and each initialize call
            // increments storageVersion, so unequal counts mean a constructed component was never
            // initialized.
            if (controller.pendingCount != controller.storageVersion) {
                controller.component.getLogger().warn.log("Not all upload components initialized", Integer.valueOf(controller.pendingCount), Integer.valueOf(controller.storageVersion));
            }
            controller.initialized = true;

        }

        {
            UploadController controller2 = this.session;

            controller2.component.getConfig().load();
            controller2.getDatabase().updateMinTime();

            // Zero means the timeout was never set; it is set once to the current clock time, and
            // later runs leave it as is.
            if (controller2.component.getTransport().uploadTimeout.getValue() == 0) {
                controller2.component.getTransport().uploadTimeout.setValue(((Services.Clock) controller2.component.clock).now());
            }

            controller2.ensureInitialized();

        }
    }
}

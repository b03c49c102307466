/*
 * AbstractTask subclass whose startUpload hook handles inactivity for one AdIdInfoHolder.
 */
package app.analytics;

/**
 * Disconnects from the service after a period of inactivity.
 */
public final class InactivityTask extends AbstractTask {
    public final AdIdInfoHolder controller;

    public InactivityTask(final AdIdInfoHolder controller, final AppComponents appComponents) {
        super(appComponents);
        this.controller = controller;
    }

    @Override
    public void startUpload() {
        // reset runs on every call, but the log line and disconnect happen only when the holder
        // reports it is connected.
        controller.reset();
        if (controller.isConnected()) {
            controller.getComponents().log.info("Inactivity, disconnecting from the service");
            controller.disconnect();
        }
    }
}

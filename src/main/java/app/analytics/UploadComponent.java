/*
 * Base for upload components that belong to one UploadController. The constructor increments the
 * controller's pendingCount and initialize increments its storageVersion, so the controller can
 * compare the two counts. The getters forward to the controller's database, etag store and event
 * store.
 */
package app.analytics;

import util.Checks;

public abstract class UploadComponent extends ComponentBase implements AppComponents {
    public boolean initialized;
    public final UploadController session;

    public abstract boolean isEnabled();

    public UploadComponent(UploadController controller) {
        super(controller.component);
        Checks.checkNotNull(controller);
        this.session = controller;
        this.session.pendingCount++;
    }

    public final void initialize() {
        // initialize may run only once; a second call throws IllegalStateException.
        if (!this.initialized) {
            isEnabled();
            this.session.storageVersion++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public UploadConfig getSettings() {
        return this.session.getDatabase();
    }

    public UploadStorage getStorage2() {
        return this.session.getEtagStore();
    }

    public NetworkState getTransport() {
        return this.session.getEventStore();
    }

    /**
     * Throws unless initialize has completed.
     */
    public final void requireInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}

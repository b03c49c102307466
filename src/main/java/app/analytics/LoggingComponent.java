package app.analytics;

/** Watches the network for the upload side; it has nothing to set up. */
public final class LoggingComponent extends UploadComponent {
    public LoggingComponent(UploadController controller) {
        super(controller);
    }

    public static UploadController getUploadController(LoggingComponent component) {
        return component.session;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}

package app.analytics;

/** Evaluates the audience filters of the upload side; it has nothing to set up. */
public final class RetryComponent extends UploadComponent {
    public RetryComponent(UploadController controller) {
        super(controller);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}

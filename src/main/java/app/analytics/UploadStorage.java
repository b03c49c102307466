package app.analytics;

/** Keeps the upload side's request tags (etags); it has nothing to set up. */
public final class UploadStorage extends UploadComponent {
    public UploadStorage(UploadController controller) {
        super(controller);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}

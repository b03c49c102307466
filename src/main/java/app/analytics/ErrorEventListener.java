package app.analytics;

/** Logs the measurement code's error events through the upload service. */
public final class ErrorEventListener {
    public final UploadController service;

    public ErrorEventListener(UploadController service) {
        this.service = service;
    }
}

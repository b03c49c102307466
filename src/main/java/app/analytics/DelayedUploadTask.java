/*
 * An AbstractTask whose startUpload marks the transfer as started, logs an info message through
 * the transfer component's logger, and then has the upload controller upload its data.
 */
package app.analytics;

public final class DelayedUploadTask extends AbstractTask {
    public final TransferComponent transfer;
    public final UploadController session;

    @Override
    public final void startUpload() {
        transfer.startTransfer();

        Logger2 log = transfer.getLogger();
        log.info.log("Starting upload from DelayedRunnable");
        this.session.uploadData();
    }

    public DelayedUploadTask(TransferComponent transfer, AppComponents appComponents, UploadController session) {
        super(appComponents);
        this.transfer = transfer;
        this.session = session;
    }
}

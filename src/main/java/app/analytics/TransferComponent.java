package app.analytics;

/** Schedules the upload side's next upload; startTransfer drops the one scheduled. */
public final class TransferComponent extends UploadComponent {
    public volatile boolean scheduled;

    public TransferComponent(UploadController controller) {
        super(controller);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final void startTransfer() {
        requireInitialized();
        scheduled = false;
        getLogger().verbose.log("Unscheduling upload");
    }
}

/*
 * Task that logs a debug message and then rejects the JS engine's lazy reference.
 */
package app.ads2;

public final class RejectReferenceTask implements Task {
    public final LazyInitializer reference;

    public RejectReferenceTask(AdConfig adConfig, LazyInitializer lazyInitializer) {
        this.reference = lazyInitializer;
    }

    @Override
    public final void run() {
        AdUtils.ParcelUtils.logDebug("Rejecting reference for JS Engine.");
        this.reference.reject();
    }
}

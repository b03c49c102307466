package app.ads2;

/** The future helpers of Services.Logger2 under the name that its callers use. */
public final class ListenableFutures extends Services.Logger2 {
    private ListenableFutures() {
    }
}

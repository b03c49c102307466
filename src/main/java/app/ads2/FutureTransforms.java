package app.ads2;

/** The future helpers of Services.Logger2 under the name that its callers use. */
public final class FutureTransforms extends Services.Logger2 {
    private FutureTransforms() {
    }
}

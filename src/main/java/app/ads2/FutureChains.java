package app.ads2;

/** The future helpers of Services.Logger2 under the name that its callers use. */
public final class FutureChains extends Services.Logger2 {
    private FutureChains() {
    }
}

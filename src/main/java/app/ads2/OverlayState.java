package app.ads2;

/** The overlay's web view client, whose ready flag {@link ResetFlagListener} clears. */
public class OverlayState {
    public final AdWebViewClient overlay;

    public OverlayState(AdWebViewClient overlay) {
        this.overlay = overlay;
    }
}

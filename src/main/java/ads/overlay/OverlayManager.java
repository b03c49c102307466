package ads.overlay;

/** One of the locator's overlay services (its field analytics); no file of the tree reads it. */
public final class OverlayManager {
}

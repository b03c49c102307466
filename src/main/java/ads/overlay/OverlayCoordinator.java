package ads.overlay;

/** The overlay launcher that the locator keeps (its crashReporter, read as overlayLauncher). */
public final class OverlayCoordinator {
}

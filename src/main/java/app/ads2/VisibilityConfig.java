package app.ads2;

/** The settings of a {@link VisibilityTracker}: whether it skips its lock screen check. */
public final class VisibilityConfig {
    public final boolean keyguardAware;

    public VisibilityConfig(boolean keyguardAware) {
        this.keyguardAware = keyguardAware;
    }
}

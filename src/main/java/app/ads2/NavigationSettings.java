package app.ads2;

import java.util.List;

/** Whether navigations are reported, and the URL patterns ({NAVIGATION_URL} in each) that they are sent to. */
public final class NavigationSettings {
    public final boolean enabled;
    public final List<String> urls;

    public NavigationSettings(boolean enabled, List<String> urls) {
        this.enabled = enabled;
        this.urls = urls;
    }
}

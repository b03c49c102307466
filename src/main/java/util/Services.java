package util;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Play Core's component helpers: a provided object's null check, a component's enabled state. */
public final class Services {
    private Services() {
    }

    /** What a component provides may not be null. */
    public static <T> T register(T provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /** Sets the component's enabled state where it differs; a component the app lacks is left. */
    public static void setComponentState(PackageManager packageManager, ComponentName component, int state) {
        try {
            if (packageManager.getComponentEnabledSetting(component) != state) {
                packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
            }
        } catch (IllegalArgumentException e) {
            // Not declared in this app's manifest.
        }
    }
}

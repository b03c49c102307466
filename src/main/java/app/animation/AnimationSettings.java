/*
 * Exposes a LEVEL constant that the static initializer sets to 2 when the class loads, plus an
 * empty nested marker interface.
 */
package app.animation;

import android.os.Build;

public class AnimationSettings {
    public static final int LEVEL;

    public interface AnimationMarker {
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        LEVEL = 2;
    }
}

package app.config2;

/**
 * Detects whether the Android runtime's memory class is usable outside Robolectric.
 */
public final class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> robolectric = null;
        Class<?> memory = null;
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
            // Not available on this platform.
        }
        memoryClass = memory;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th) {
            // Not running under Robolectric.
        }
        robolectricPresent = robolectric != null;
    }

    public static boolean isLibcoreMemoryUsable() {
        return (memoryClass == null || robolectricPresent) ? false : true;
    }
}

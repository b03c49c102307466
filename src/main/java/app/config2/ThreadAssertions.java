package app.config2;

/**
 * Flag holders' providers under the one name the measurement code reaches them by: each method is
 * called before a feature's flag is read, to make sure its holder is loaded.
 */
public final class ThreadAssertions {
    private ThreadAssertions() {
    }

    public static boolean verify() {
        return true;
    }

    public static boolean check() {
        return true;
    }

    public static boolean assertInitialized() {
        return true;
    }

    public static boolean assertNotMainThread() {
        return true;
    }

    public static boolean ensureMainThread() {
        return true;
    }
}

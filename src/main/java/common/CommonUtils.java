package common;

/** Small checks and hashes of the measurement code's compact maps. */
public final class CommonUtils {
    public static final int MAX_SIZE = 1 << 30;

    private CommonUtils() {
    }

    /** value, kept between min and the largest table size. */
    public static int constrainSize(int value, int min) {
        return Math.min(Math.max(value, min), MAX_SIZE);
    }

    public static int hashOf(Object object) {
        return Services.Logger2.smearedHash(object);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Services.Logger2.objectsEqual(first, second);
    }

    public static void checkState(boolean expression, Object message) {
        Services.Logger2.checkState(expression, message);
    }
}
